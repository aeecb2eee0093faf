package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.statusicon

/**
 * Side of the barcode a status-icon annotation is placed on.
 */
enum class StatusIconAnnotationAnchor {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
