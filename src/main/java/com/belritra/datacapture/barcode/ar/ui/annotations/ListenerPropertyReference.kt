package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationListener

/**
 * Keeps no state of its own. The listener, including null, is read from and written to the wrapped
 * annotation.
 */
internal class ListenerPropertyReference(
    private val annotation: InfoAnnotation
) {
    var listener: InfoAnnotationListener?
        get() = annotation.listener
        set(value) {
            annotation.listener = value
        }
}
