/*
 * Draws a straight line through each tracked tray, along the tray's direction, over the camera
 * view. The tray list and line paint are public, so callers can replace them and invalidate.
 * onDraw maps each tray's frame point and direction into view coordinates through the attached
 * DataCaptureView and stretches the line past the view edges. The native side of the overlay comes
 * from a basic sequence overlay wrapped by SequenceOverlayAdapter.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray
import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceBasicOverlay
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewSettings
import com.belritra.datacapture.core.internal.sdk.extensions.component1
import com.belritra.datacapture.core.internal.sdk.extensions.component2
import com.belritra.datacapture.core.internal.sdk.ui.overlay.ViewBasedDataCaptureOverlay
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import kotlin.math.max
import kotlin.math.sqrt

internal class TrayIndicatorOverlay(
    context: Context,
    mode: BarcodeSequence,
    private val settings: BarcodeSequenceViewSettings
) : ViewBasedDataCaptureOverlay(context), DataCaptureOverlay {


    private val overlayAdapter = SequenceOverlayAdapter(
        overlay = NativeBarcodeSequenceBasicOverlay.create(
            mode._impl(),
        )
    )

    /**
     * Stays null until _setDataCaptureView is called, and onDraw draws nothing until then.
     */
    private var dataCaptureView: DataCaptureView? = null

    var trays: List<SequencedTrackedTray>
    val linePaint: Paint

    init {
        // Without this, a view flagged as not drawing skips onDraw.
        setWillNotDraw(false)

        trays = emptyList()

        linePaint = Paint().apply {
            color = settings.trayIndicatorLineColor
            // The configured line size is in dp and is converted to pixels for this context.
            strokeWidth = settings.trayIndicatorLineSize.pxFromDp(context)
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay {
        return overlayAdapter.nativeOverlay
    }

    override fun _setDataCaptureView(dataCaptureView: DataCaptureView) {
        this.dataCaptureView = dataCaptureView
    }

    public override fun onDraw(canvas: Canvas) {
        // Nothing to draw until trays have been supplied.
        if (trays.isEmpty()) {
            return
        }

        val view = this.dataCaptureView ?: return


        trays.forEach { tray ->
            val (x, y) = view.mapFramePointToView(tray.point)
            val (directionX, directionY) = view._impl().mapFrameVectorToView(tray.direction)

            val length = sqrt(directionX * directionX + directionY * directionY)
            // A zero direction cannot be normalised, so that tray is skipped.
            if (length > 0) {
                // Twice the larger side in each direction guarantees the line crosses the whole
                // view wherever the point lies: a 1080x1920 view extends it 3840 px each way.
                val maxDimension = max(width.toFloat(), height.toFloat()) * 2f

                // Dividing by length gives a unit vector, which is then scaled to maxDimension.
                val normalizedDirectionX = (directionX / length) * maxDimension
                val normalizedDirectionY = (directionY / length) * maxDimension

                canvas.drawLine(
                    x - normalizedDirectionX,
                    y - normalizedDirectionY,
                    x + normalizedDirectionX,
                    y + normalizedDirectionY,
                    linePaint
                )
            }
        }
    }
}
