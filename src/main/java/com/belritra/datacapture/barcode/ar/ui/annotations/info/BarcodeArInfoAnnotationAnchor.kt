package com.belritra.datacapture.barcode.ar.ui.annotations.info

/**
 * Side of the barcode an info annotation is placed on.
 */
enum class BarcodeArInfoAnnotationAnchor {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
