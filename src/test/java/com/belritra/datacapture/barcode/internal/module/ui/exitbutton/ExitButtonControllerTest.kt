/*
 * Attaches an ExitButtonController to a BarcodePickView that holds a ShutterButtonView and checks
 * where the exit button lands, first in portrait and then in landscape. The pickView helper
 * measures and lays out the parent at exact pixel sizes, so the positioner works from real
 * dimensions. The controller is built from an ExitButtonFactory and an ExitButtonPositioner.
 * attach adds the button and gives it its first rules, exitListener receives taps, and
 * updatePosition has to be called after the parent's size changes for the rules to be recomputed.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick
import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonIds
import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonView
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView
import com.belritra.datacapture.barcode.pick.ui.ExitListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExitButtonControllerTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The shutter view is added before the controller attaches, so it is child 0 and the exit
     * button becomes child 1.
     */
    private fun pickView(width: Int, height: Int) = BarcodePickView(context, NativeBarcodePick()).apply {
        addView(ShutterButtonView(context))
        layoutTo(width, height)
    }

    /**
     * EXACTLY specs force the view to the given size whatever its children ask for, and layout
     * then places it at the origin.
     */
    private fun View.layoutTo(width: Int, height: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    @Test
    fun buttonSitsBesideTheShutterReportsTapsAndFollowsOrientation() {
        val parent = pickView(1080, 1920)
        // The exit button's rules point at this id, so the shutter view found under it must be the
        // ShutterButtonView added above.
        val shutterId = ShutterButtonIds.shutterButtonId.value
        assertTrue(parent.findViewById<View>(shutterId) is ShutterButtonView)
        var exited = false
        val controller = ExitButtonController(ExitButtonFactory(context), ExitButtonPositioner())
        controller.exitListener = ExitListener { exited = true }
        // With this config the button is expected to be visible and to use the LIGHT style, as
        // checked below.
        controller.attach(parent, ExitButtonConfig(true, IconButtonView.Style.LIGHT))

        // Index 1 relies on attach appending the button after the shutter view.
        val button = parent.getChildAt(1) as IconButtonView
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(IconButtonView.Style.LIGHT, button.style)
        assertEquals(context.getString(R.string.sc_button_exit_contentDescription), button.contentDescription)
        var params = button.layoutParams as RelativeLayout.LayoutParams
        // In portrait (1080 x 1920) the button sits to the right of the shutter and spans the same
        // vertical band, with top and bottom both aligned to it.
        for (rule in listOf(RelativeLayout.RIGHT_OF, RelativeLayout.ALIGN_TOP, RelativeLayout.ALIGN_BOTTOM)) {
            assertEquals(shutterId, params.getRule(rule))
        }
        // The horizontal gap from the shutter's right edge is 64 px in this configuration.
        assertEquals(64, params.leftMargin)
        button.performClick()
        assertTrue(exited)

        // Swapping width and height turns the parent to landscape; the old portrait rules stay in
        // place until updatePosition runs.
        parent.layoutTo(1920, 1080)
        controller.updatePosition()
        params = button.layoutParams as RelativeLayout.LayoutParams
        // In landscape the button moves above the shutter and is aligned to its left and right
        // edges.
        for (rule in listOf(RelativeLayout.ABOVE, RelativeLayout.ALIGN_LEFT, RelativeLayout.ALIGN_RIGHT)) {
            assertEquals(shutterId, params.getRule(rule))
        }
        // A value of 0 means RIGHT_OF was cleared, so the positioner replaces the portrait rules
        // instead of adding to them.
        assertEquals(0, params.getRule(RelativeLayout.RIGHT_OF))
        // The landscape gap is now a bottom margin of 54 px.
        assertEquals(54, params.bottomMargin)
    }
}
