package com.belritra.datacapture.barcode.count.ui.view

/**
 * Receives taps on the count view's buttons.
 */
interface BarcodeCountViewUiListener {

    fun onExitButtonTapped(view: BarcodeCountView)

    fun onListButtonTapped(view: BarcodeCountView)

    fun onSingleScanButtonTapped(view: BarcodeCountView)
}
