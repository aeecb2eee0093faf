/*
 * Tests view positioners for the find UI, namely TorchSwitchPositioner, CameraControlsPositioner
 * and TopCenteredPositioner, and PositionerGroup, which runs them for a DataCaptureViewHolder.
 * Each positioner takes its target view plus lambdas that are read on every updatePosition call.
 * The tests change captured vars between calls to move between portrait and landscape, screen size
 * categories, torch anchors and show flags. Measurements, built here or read from the holder,
 * supply tallness, size category, camera rect and full-screen state. The asserts check the
 * resulting layout params, gravity, margins, orientation, compactLayout and visibility.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.positioners

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.find.ui.camera.CameraView
import com.belritra.datacapture.barcode.internal.module.ui.CountOverlayView
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.DataCaptureViewHolder
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.Measurements
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ScreenSizeCategory
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Default qualifiers: mdpi, so 1 dp = 1 px.
@RunWith(RobolectricTestRunner::class)
class FindPositionersTest {
    /**
     * A set-up activity gives the views a window to attach to and a main looper to idle.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Counts torch controls among the DataCaptureView's direct children, which shows whether the
     * positioner added or removed one.
     */
    private fun torches(view: DataCaptureView) =
        (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<TorchSwitchControl>()

    // Start/end rules read resolved for left-to-right.
    private fun RelativeLayout.LayoutParams.has(verb: Int) =
        getRules(View.LAYOUT_DIRECTION_LTR)[verb] == RelativeLayout.TRUE

    @Test
    fun layoutOfAttachedHolderPlacesTorchControlsAndOverlay() {
        val holder = DataCaptureViewHolder(activity, null, 0)
        val dataCaptureView = DataCaptureView(activity)
        holder.addView(dataCaptureView)
        val cameraView = CameraView(activity)
        val overlay = CountOverlayView(activity)
        val measurements = { holder.measurements }
        // Every flag is true and the torch anchor is TOP_LEFT, so the group lays out the full set
        // of controls once the holder is attached.
        PositionerGroup(
            holder,
            listOf(
                TorchSwitchPositioner(dataCaptureView, measurements, { true }, { true }, { true }, { Anchor.TOP_LEFT }),
                CameraControlsPositioner(cameraView, { true }, measurements, { true }, { true }, { Anchor.TOP_LEFT }),
                TopCenteredPositioner(overlay, { true }, measurements)
            )
        )
        activity.setContentView(holder)
        // Idling the looper for 100 ms lets the group run after attach and layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // The camera fills the tall holder: full screen.
        assertEquals(PointWithUnit(0f, -80f, MeasureUnit.DIP), dataCaptureView.logoOffset)
        // A single torch sits top-left with a left margin of 16 and a top margin of 56.
        val torch = torches(dataCaptureView).single()
        val torchParams = torch.layoutParams as FrameLayout.LayoutParams
        assertEquals(Gravity.TOP or Gravity.LEFT, torchParams.gravity)
        assertEquals(16, torchParams.leftMargin)
        assertEquals(56, torchParams.topMargin)

        // The camera bar runs horizontally, centered at the bottom with a 12 margin, and is not
        // compact.
        assertEquals(LinearLayout.HORIZONTAL, cameraView.orientation)
        val barParams = cameraView.layoutParams as RelativeLayout.LayoutParams
        assertTrue(barParams.has(RelativeLayout.ALIGN_PARENT_BOTTOM) && barParams.has(RelativeLayout.CENTER_HORIZONTAL))
        assertEquals(12, barParams.bottomMargin)
        assertFalse(cameraView.compactLayout)

        val overlayParams = overlay.layoutParams as RelativeLayout.LayoutParams
        // The overlay width is the holder width minus 32, capped at 400.
        assertEquals(if (holder.width < 400) holder.width - 32 else 400, overlayParams.width)
        assertEquals(View.VISIBLE, overlay.visibility)
    }

    @Test
    fun groupRunsPositionersOnlyOnceAttachedAndLaidOut() {
        val holder = DataCaptureViewHolder(activity, null, 0)
        holder.addView(View(activity))
        var calls = 0
        PositionerGroup(holder, listOf(object : ViewPositioner {
            override fun updatePosition() { calls++ }
        }))
        // Measuring and laying out a detached holder must not run the positioners.
        holder.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        holder.layout(0, 0, 300, 600)
        assertEquals(0, calls) // laid out and sized, but not attached

        // Attaching the holder to the activity triggers the runs.
        activity.setContentView(holder)
        assertTrue(calls > 0)
    }

    /**
     * By default the camera rect is 600x1000; the 100 passed fifth shows up added to the end
     * margin in the MID landscape case below.
     */
    private fun measurements(tall: Boolean, category: ScreenSizeCategory, fullScreen: Boolean, rect: Rect = Rect(0, 0, 600, 1000)) =
        Measurements(tall, category, rect, null, 100, fullScreen)

    @Test
    fun torchAnchorMapsToLandscapeAndFallsBackToDefault() {
        val view = DataCaptureView(activity)
        var anchor = Anchor.TOP_LEFT
        var torchOn = true
        // Landscape, small screen, not full screen.
        val m = measurements(false, ScreenSizeCategory.SMALL, false)
        val positioner = TorchSwitchPositioner(view, { m }, { true }, { torchOn }, { false }, { anchor })

        // Two calls still leave a single torch, so repeated updates add no duplicate.
        positioner.updatePosition()
        positioner.updatePosition()
        val params = torches(view).single().layoutParams as FrameLayout.LayoutParams
        // In landscape the TOP_LEFT anchor maps to bottom-left with a 36 bottom margin; unlike the
        // full-screen group case, the logo offset stays zero.
        assertEquals(Gravity.BOTTOM or Gravity.LEFT, params.gravity)
        assertEquals(36, params.bottomMargin)
        assertEquals(PointWithUnit(0f, 0f, MeasureUnit.PIXEL), view.logoOffset)

        anchor = Anchor.BOTTOM_RIGHT // not a portrait anchor: the default TOP_LEFT is used
        positioner.updatePosition()
        assertEquals(Gravity.BOTTOM or Gravity.LEFT, (torches(view).single().layoutParams as FrameLayout.LayoutParams).gravity)

        // With the torch flag off, the control is removed from the view.
        torchOn = false
        positioner.updatePosition()
        assertTrue(torches(view).isEmpty())
    }

    @Test
    fun cameraControlsGoToFreeCornerOnSmallScreens() {
        val view = CameraView(activity).apply { repeat(2) { addView(View(activity)) } }
        // Portrait, small screen: with the torch at top-left, the bar goes to the top-right
        // corner.
        var m = measurements(true, ScreenSizeCategory.SMALL, false)
        var torchAnchor = Anchor.TOP_LEFT
        val positioner = CameraControlsPositioner(view, { false }, { m }, { true }, { true }, { torchAnchor })

        positioner.updatePosition()
        var params = view.layoutParams as RelativeLayout.LayoutParams
        assertTrue(params.has(RelativeLayout.ALIGN_PARENT_TOP) && params.has(RelativeLayout.ALIGN_PARENT_RIGHT))
        assertEquals(18, params.marginEnd)
        // The top margin is 18 plus 40, the bar is compact, and it ends INVISIBLE here, where the
        // lambda right after the view returns false.
        assertEquals(18 + 40, params.topMargin)
        assertTrue(view.compactLayout)
        assertEquals(View.INVISIBLE, view.visibility)

        // Landscape: the torch takes the bottom-left corner, the bar the top-start one.
        m = measurements(false, ScreenSizeCategory.SMALL, false)
        positioner.updatePosition()
        params = view.layoutParams as RelativeLayout.LayoutParams
        // Landscape makes the bar vertical; child 1's spacing moves from the start margin to a top
        // margin of 4.
        assertEquals(LinearLayout.VERTICAL, view.orientation)
        assertTrue(params.has(RelativeLayout.ALIGN_PARENT_TOP) && params.has(RelativeLayout.ALIGN_PARENT_LEFT))
        val gap = view.getChildAt(1).layoutParams as LinearLayout.LayoutParams
        assertEquals(listOf(0, 4), listOf(gap.marginStart, gap.topMargin)) // spaced again along the new axis

        torchAnchor = Anchor.TOP_RIGHT // maps to TOP_LEFT in landscape, bottom-start is free
        // The bar moves to the bottom-left corner with a 36 bottom margin.
        positioner.updatePosition()
        params = view.layoutParams as RelativeLayout.LayoutParams
        assertTrue(params.has(RelativeLayout.ALIGN_PARENT_BOTTOM) && params.has(RelativeLayout.ALIGN_PARENT_LEFT))
        assertEquals(36, params.bottomMargin)

        // On a MID landscape screen the bar sits on the right edge, centered vertically, with an
        // end margin of 8 plus 100, and is not compact.
        m = measurements(false, ScreenSizeCategory.MID, false)
        positioner.updatePosition()
        params = view.layoutParams as RelativeLayout.LayoutParams
        assertTrue(params.has(RelativeLayout.ALIGN_PARENT_RIGHT) && params.has(RelativeLayout.CENTER_VERTICAL))
        assertEquals(8 + 100, params.marginEnd)
        assertFalse(view.compactLayout)
    }

    @Test
    fun overlayIsCenteredOverCameraRect() {
        val view = CountOverlayView(activity)
        // The camera rect is 1000 wide at left 50 and top 130, so the width caps at 400, the left
        // margin is 50 + (1000 − 400) / 2 = 350, the right margin is 300, and the top margin is
        // 130 + 16 = 146.
        var m = measurements(true, ScreenSizeCategory.MID, false, Rect(50, 130, 1050, 1920))
        var show = true
        val positioner = TopCenteredPositioner(view, { show }, { m })

        positioner.updatePosition()
        var params = view.layoutParams as RelativeLayout.LayoutParams
        assertEquals(listOf(400, 350, 146, 300), listOf(params.width, params.leftMargin, params.topMargin, params.rightMargin))

        // Narrower than maxWidth: the camera's left offset stays on the start side.
        m = measurements(true, ScreenSizeCategory.MID, false, Rect(50, 20, 350, 600))
        // The rect is 300 wide: the width is 300 − 32 = 268, the left margin 50 + 16 = 66, the top
        // margin 20 + 16 = 36 and the right margin 16, and the show flag set to false makes the
        // view INVISIBLE.
        show = false
        positioner.updatePosition()
        params = view.layoutParams as RelativeLayout.LayoutParams
        assertEquals(listOf(268, 66, 36, 16), listOf(params.width, params.leftMargin, params.topMargin, params.rightMargin))
        assertEquals(View.INVISIBLE, view.visibility)
    }
}
