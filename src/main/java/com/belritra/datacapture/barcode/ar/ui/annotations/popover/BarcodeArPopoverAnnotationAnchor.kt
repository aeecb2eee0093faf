package com.belritra.datacapture.barcode.ar.ui.annotations.popover

/**
 * Side of the barcode a popover annotation is placed on.
 */
enum class BarcodeArPopoverAnnotationAnchor {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
