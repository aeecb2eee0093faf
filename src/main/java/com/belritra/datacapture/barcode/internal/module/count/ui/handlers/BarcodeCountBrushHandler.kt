package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Asks the count view's listener for a barcode's brush, by the state the barcode is drawn in.
 */
internal class BarcodeCountBrushHandler(private val view: BarcodeCountView) {

    /**
     * The listener's brush for the state, or null without a listener, when the listener gives
     * none, or for a filtered barcode, which has no listener brush.
     */
    fun brushFor(trackedBarcode: TrackedBarcode, status: BarcodeStatus): Brush? {
        val listener = view.listener ?: return null
        return when (status) {
            BarcodeStatus.Recognized -> listener.brushForRecognizedBarcode(view, trackedBarcode)
            BarcodeStatus.NotInList -> listener.brushForRecognizedBarcodeNotInList(view, trackedBarcode)
            BarcodeStatus.Accepted -> listener.brushForAcceptedBarcode(view, trackedBarcode)
            BarcodeStatus.Rejected -> listener.brushForRejectedBarcode(view, trackedBarcode)
            BarcodeStatus.FilteredOut -> null
        }
    }

    /**
     * As brushFor, with a transparent brush where there is none.
     */
    fun resolveBrush(trackedBarcode: TrackedBarcode, status: BarcodeStatus): Brush =
        brushFor(trackedBarcode, status) ?: Brush.transparent()
}
