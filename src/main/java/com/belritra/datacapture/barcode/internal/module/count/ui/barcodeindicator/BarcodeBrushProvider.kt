package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.core.ui.style.Brush

internal class BarcodeBrushProvider(
    private val styles: BarcodeIndicatorPresenterImpl
) {

    fun brushFor(trackedBarcode: TrackedBarcode): Brush {
        val barcodeState = styles.resolveBarcodeState(trackedBarcode)
        // DOT style or the accessible scheme always defer to brushHandler. Otherwise Recognized and
        // FilteredOut get fixed fill colors with zero stroke color and width.
        return if (styles.style == NativeBarcodeCountBasicOverlayStyle.DOT ||
            styles.colorScheme == NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE) {
            styles.brushHandler.resolveBrush(trackedBarcode, barcodeState)
        } else when (barcodeState) {
            BarcodeStatus.Recognized -> Brush(-13712946, 0, 0f)
            BarcodeStatus.FilteredOut -> Brush(-375738, 0, 0f)
            else -> styles.brushHandler.resolveBrush(trackedBarcode, barcodeState)
        }
    }
}
