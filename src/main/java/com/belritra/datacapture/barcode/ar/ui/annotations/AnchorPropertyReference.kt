package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationAnchor

/**
 * Wraps a popover annotation, not an info annotation. Reading or setting anchor forwards directly
 * to it.
 */
internal class AnchorPropertyReference(
    private val annotation: PopoverAnnotation
) {
    var anchor: PopoverAnnotationAnchor
        get() = annotation.anchor
        set(value) {
            annotation.anchor = value
        }
}
