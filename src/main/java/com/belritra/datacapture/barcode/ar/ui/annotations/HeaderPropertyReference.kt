package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader

/**
 * Forwards the header to the wrapped annotation. A null value is read and written through
 * unchanged.
 */
internal class HeaderPropertyReference(
    private val annotation: InfoAnnotation
) {
    var header: InfoAnnotationHeader?
        get() = annotation.header
        set(value) {
            annotation.header = value
        }
}
