/*
 * Tests that BarcodeSequenceTorchSwitchView puts a TorchSwitchControl on a DataCaptureView based
 * on the native sequence view's settings. Each test builds a holder from a
 * NativeBarcodeSequenceView and the shared view, then calls updateControl and inspects the view's
 * direct children. Gravity is read from the one control's FrameLayout params, so a test also fails
 * if the holder adds a second control.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui

import android.view.Gravity
import android.widget.FrameLayout
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BarcodeSequenceTorchSwitchViewTest {

    private val view = DataCaptureView(RuntimeEnvironment.getApplication())

    /**
     * Scans only the view's direct children, so a control nested deeper would not be counted.
     */
    private fun torchControls() =
        (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<TorchSwitchControl>()

    /**
     * single() throws unless exactly one control exists, so moving the control must reuse it
     * rather than add another.
     */
    private fun gravity() = (torchControls().single().layoutParams as FrameLayout.LayoutParams).gravity

    // The control sits at the native view's position and moves with setTorchControlPosition.
    @Test
    fun torchControlFollowsTheNativeView() {
        // The flag is true here and false in the hidden-control test, where no control is added.
        val nativeView = NativeBarcodeSequenceView(true, Anchor.TOP_LEFT)
        val holder = BarcodeSequenceTorchSwitchView(nativeView, view)
        holder.updateControl()
        assertEquals(Gravity.TOP or Gravity.LEFT, gravity())

        // The new anchor is written back to the native view and the same control is re-laid,
        // BOTTOM_RIGHT mapping to BOTTOM or RIGHT gravity.
        holder.setTorchControlPosition(Anchor.BOTTOM_RIGHT)
        assertEquals(Anchor.BOTTOM_RIGHT, nativeView.torchControlPosition)
        assertEquals(Gravity.BOTTOM or Gravity.RIGHT, gravity())
    }

    @Test
    fun hiddenTorchControlIsNotShown() {
        BarcodeSequenceTorchSwitchView(NativeBarcodeSequenceView(false, Anchor.TOP_LEFT), view).updateControl()
        assertTrue(torchControls().isEmpty())
    }
}
