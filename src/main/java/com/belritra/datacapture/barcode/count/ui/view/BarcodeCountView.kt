package com.belritra.datacapture.barcode.count.ui.view

/**
 * The count view: the argument of every listener call, and the
 * holder of the listener that its overlay reports taps and brush requests to.
 */
class BarcodeCountView {

    var listener: BarcodeCountViewListener? = null
}
