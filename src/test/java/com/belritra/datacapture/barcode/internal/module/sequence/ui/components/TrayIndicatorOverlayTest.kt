/*
 * Checks that TrayIndicatorOverlay draws one straight line per tracked tray across its laid-out
 * area. OverlayUpdateAction sets the line colour and the tray list. onDraw is then called on a
 * canvas that records drawLine calls instead of drawing. The overlay is laid out at 1080×1920, and
 * the expected line length follows from that size.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui.components

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray
import com.belritra.datacapture.barcode.internal.module.sequence.newSequence
import com.belritra.datacapture.barcode.internal.module.sequence.nativeTray
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewSettings
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.ui.DataCaptureView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrayIndicatorOverlayTest {

    /**
     * Only drawLine is overridden; any other drawing call falls through to the plain Canvas.
     */
    private class RecordingCanvas : Canvas() {
        val lines = mutableListOf<List<Float>>()
        override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
            lines += listOf(startX, startY, stopX, stopY)
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val overlay = TrayIndicatorOverlay(context, newSequence(), BarcodeSequenceViewSettings()).apply {
        // A manual layout gives the overlay its size without a window.
        layout(0, 0, 1080, 1920)
    }
    private val canvas = RecordingCanvas()

    /**
     * Every tray sits at the view's centre (540, 960); only the direction varies.
     */
    private fun tray(direction: Point) = SequencedTrackedTray(nativeTray(0, Point(540f, 960f), direction))

    // One line per tray, through its point along its direction, across the whole view.
    @Test
    fun drawsOneLinePerTray() {
        // Attaching to a DataCaptureView is what makes _dataCaptureOverlayImpl non-null below.
        overlay._setDataCaptureView(DataCaptureView(context))
        val trays = listOf(tray(Point(3f, 4f)))
        OverlayUpdateAction(overlay, Color.RED, trays).invoke(overlay)
        assertEquals(Color.RED, overlay.linePaint.color)
        assertEquals(trays, overlay.trays)
        assertNotNull(overlay._dataCaptureOverlayImpl())

        overlay.onDraw(canvas)
        // Direction (3, 4) has length 5, and the unit vector (0.6, 0.8) times 3840 gives the
        // offset (2304, 3072). The line runs from the centre minus that offset to the centre plus
        // it, well past both edges of the view.
        assertEquals(listOf(listOf(540f - 2304f, 960f - 3072f, 540f + 2304f, 960f + 3072f)), canvas.lines)
    }
}
