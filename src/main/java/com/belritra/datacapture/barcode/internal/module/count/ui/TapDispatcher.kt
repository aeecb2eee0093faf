/*
 * Resolves the overlay callback for a barcode tap in two steps: first by scan state, then by list
 * status, then by not-in-list status. Exactly one overlay method runs for each call.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.ListStatus
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.ScanState
import kotlin.jvm.functions.Function4

/**
 * Dispatches a tap on a barcode to the [BarcodeCountBasicOverlay]'s respective handler,
 * depending on the scan and list states.
 *
 * @see BarcodeCountBasicOverlay
 */
internal class TapDispatcher(private val overlay: BarcodeCountBasicOverlay) :
    Function4<
            TrackedBarcode,
            ScanState,
            ListStatus,
            NativeBarcodeCountNotInListStatus,
            Unit> {
    override fun invoke(
        barcode: TrackedBarcode,
        scanStatus: ScanState,
        listStatus: ListStatus,
        notInListStatus: NativeBarcodeCountNotInListStatus
    ) {
        // The scan state is checked first. A filtered-out barcode never looks at the list status
        // or the not-in-list status.
        when (scanStatus) {
            ScanState.SCANNED -> when (listStatus) {
                // A barcode scanned without a list and a barcode found in the list lead to the
                // same callback.
                ListStatus.NOT_USING_LIST,
                ListStatus.IN_LIST -> overlay.didTapScannedBarcode(barcode)

                // Only a scanned barcode that is not in the list looks at this status. For
                // example, SCANNED + NOT_IN_LIST + REJECTED calls `didTapRejectedBarcode`. Any
                // value other than ACCEPTED or REJECTED falls through to `didTapNotInListBarcode`.
                ListStatus.NOT_IN_LIST -> when (notInListStatus) {
                    NativeBarcodeCountNotInListStatus.ACCEPTED -> {
                        overlay.didTapAcceptedBarcode(barcode)
                    }
                    NativeBarcodeCountNotInListStatus.REJECTED -> {
                        overlay.didTapRejectedBarcode(barcode)
                    }
                    else -> {
                        overlay.didTapNotInListBarcode(barcode)
                    }
                }
            }
            ScanState.FILTERED_OUT -> {
                overlay.didTapFilteredBarcode(barcode)
            }
        }
    }
}
