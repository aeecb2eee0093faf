package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter

/**
 * Forwards the footer to the wrapped annotation. A null value is read and written through
 * unchanged.
 */
internal class FooterPropertyReference(
    private val annotation: InfoAnnotation
) {
    var footer: InfoAnnotationFooter?
        get() = annotation.footer
        set(value) {
            annotation.footer = value
        }
}
