/*
 * Chooses the brush for a tracked barcode. It asks the presenter for the barcode's state, then
 * either returns a fixed brush or delegates to `presenter.brushHandler`. The style and color
 * scheme are read from the presenter on each call.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.core.ui.style.Brush

internal class BarcodeBrushProvider(
    private val presenter: BarcodeIndicatorPresenterImpl
) {

    fun brushFor(trackedBarcode: TrackedBarcode): Brush {
        // Resolved once and passed to the handler in both delegating branches, so the state that
        // picked the branch is the state the handler receives.
        val barcodeState = presenter.resolveBarcodeState(trackedBarcode)
        // DOT style or the accessible scheme always defer to brushHandler. Otherwise Recognized and
        // FilteredOut get fixed fill colors with zero stroke color and width.
        return if (presenter.style == NativeBarcodeCountBasicOverlayStyle.DOT ||
            presenter.colorScheme == NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE) {
            presenter.brushHandler.resolveBrush(trackedBarcode, barcodeState)
        } else when (barcodeState) {
            // The second and third arguments are zero, so these brushes have only a fill.
            BarcodeStatus.Recognized -> Brush(-13712946, 0, 0f)
            BarcodeStatus.FilteredOut -> Brush(-375738, 0, 0f)
            else -> presenter.brushHandler.resolveBrush(trackedBarcode, barcodeState)
        }
    }
}
