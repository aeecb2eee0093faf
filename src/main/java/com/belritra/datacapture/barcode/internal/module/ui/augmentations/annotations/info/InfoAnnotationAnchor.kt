package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

/**
 * Side of the barcode an info annotation is placed on.
 */
enum class InfoAnnotationAnchor {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
