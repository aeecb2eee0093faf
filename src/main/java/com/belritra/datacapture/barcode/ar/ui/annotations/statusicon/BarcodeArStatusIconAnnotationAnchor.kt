package com.belritra.datacapture.barcode.ar.ui.annotations.statusicon

/**
 * Side of the barcode a status-icon annotation is placed on.
 */
enum class BarcodeArStatusIconAnnotationAnchor {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
