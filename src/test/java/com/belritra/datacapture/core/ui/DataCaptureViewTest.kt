/*
 * Checks how DataCaptureView places controls. addControl turns an Anchor into FrameLayout gravity
 * and an offset into margins on the sides that anchor touches. DIP offsets are converted by the
 * display density and rounded, while PIXEL offsets are used as they are. Adding the same control
 * again moves it instead of adding a second copy, and _removeAllControls removes only controls,
 * leaving other children in place.
 */
package com.belritra.datacapture.core.ui

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.internal.sdk.ui._removeAllControls
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class DataCaptureViewTest {

    private val view = DataCaptureView(RuntimeEnvironment.getApplication())

    @Test
    fun controlsSitAtTheirAnchorMovedInwardsAndAreMovedWhenAddedAgain() {
        val density = view.resources.displayMetrics.density
        val torch = TorchSwitchControl(view.context)

        view.addControl(torch, Anchor.TOP_RIGHT, PointWithUnit(16f, 56f, MeasureUnit.DIP))
        var params = torch.layoutParams as FrameLayout.LayoutParams
        assertEquals(Gravity.TOP or Gravity.RIGHT, params.gravity)
        // For TOP_RIGHT, x becomes the right margin and y the top margin, so positive offsets move
        // the control inwards from that corner.
        assertEquals((16 * density).roundToInt(), params.rightMargin)
        assertEquals((56 * density).roundToInt(), params.topMargin)

        // Re-adding with BOTTOM_LEFT in pixels replaces the old gravity and margins, and the
        // values are used without scaling.
        view.addControl(torch, Anchor.BOTTOM_LEFT, PointWithUnit(5f, 7f, MeasureUnit.PIXEL))
        params = torch.layoutParams as FrameLayout.LayoutParams
        // The control is still a single child after the second add.
        assertEquals(1, view.childCount)
        assertEquals(Gravity.BOTTOM or Gravity.LEFT, params.gravity)
        assertEquals(5, params.leftMargin)
        assertEquals(7, params.bottomMargin)
    }

    @Test
    fun removingAllControlsKeepsOtherChildren() {
        val preview = View(view.context)
        view.addView(preview)
        view.addControl(TorchSwitchControl(view.context), Anchor.TOP_LEFT, PointWithUnit(0f, 0f, MeasureUnit.PIXEL))
        view.addControl(TorchSwitchControl(view.context), Anchor.CENTER, PointWithUnit(0f, 0f, MeasureUnit.PIXEL))

        // Only the two controls are removed; the preview was added with addView and so does not
        // count as a control.
        view._removeAllControls()

        assertEquals(1, view.childCount)
        assertSame(preview, view.getChildAt(0))
    }
}
