/*
 * Mutable holder that ties a basic overlay to the currently selected tracked barcode, the
 * not-in-list action settings and the color scheme. Callers read and replace these fields;
 * listeners such as `NotInListPopoverListener` reach the overlay through it.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountNotInListActionSettings

internal class BarcodeCountOverlayState(val overlay: BarcodeCountBasicOverlay) {

    /**
     * Null when no barcode is selected.
     */
    var trackedBarcode: TrackedBarcode? = null

    var notInListActionSettings: BarcodeCountNotInListActionSettings = BarcodeCountNotInListActionSettings()

    var colorScheme: NativeBarcodeCountBasicOverlayColorScheme =
        NativeBarcodeCountBasicOverlayColorScheme.DEFAULT
}
