package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover

/**
 * Side of the barcode a popover annotation is placed on.
 */
enum class PopoverAnnotationAnchor {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
