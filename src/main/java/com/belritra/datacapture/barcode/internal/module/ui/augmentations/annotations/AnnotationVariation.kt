package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

/**
 * How an annotation is presented for the distance to the barcode: not known, close up, or far away.
 */
enum class AnnotationVariation {
    UNKNOWN,
    CLOSE_UP,
    FAR_AWAY
}
