/*
 * Checks how DataCaptureViewHolder lays out its two children, a camera view followed by a controls
 * view, inside a 1080 x 2400 px box. The layout helper sets cameraRatio and useFixedButtonSize,
 * adds the children on the first call only, and then measures and lays out the holder. The tests
 * read the children's bounds and holder.measurements, check that a PositionerGroup is told once
 * layout is done, and check that a third child makes layout throw. parseCameraRatio is tested on
 * its own.
 */
package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner

import android.app.Activity
import android.graphics.Rect
import android.util.Rational
import android.view.View
import com.belritra.datacapture.barcode.internal.module.find.ui.positioners.PositionerGroup
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.DataCaptureViewHolder.Companion.parseCameraRatio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DataCaptureViewHolderTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One holder and one pair of child views per test instance; each test starts from a fresh
     * instance.
     */
    private val holder = DataCaptureViewHolder(context, null, 0)
    private val camera = View(context)
    private val controls = View(context)

    private fun layout(ratio: Rational? = null, fixed: Boolean = false) {
        holder.cameraRatio = ratio
        holder.useFixedButtonSize = fixed
        // Children are added only once, so calling layout again re-lays the same two views instead
        // of running into the two-child limit.
        if (holder.childCount == 0) {
            holder.addView(camera)
            holder.addView(controls, DataCaptureViewHolderLayoutParams(300, 300))
        }
        holder.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        holder.layout(0, 0, 1080, 2400)
    }

    private fun View.rect() = Rect(left, top, right, bottom)

    @Test
    @Config(qualifiers = "xxhdpi")
    fun ratioLayoutPublishesMeasurementsToPositioners() {
        var calls = 0
        // The single positioner only counts updatePosition calls, which shows that the group was
        // notified after layout.
        val group = PositionerGroup(holder, listOf(object : ViewPositioner {
            override fun updatePosition() { calls++ }
        }))
        // The holder starts invisible, so the assertion below can show that a finished layout
        // makes it visible.
        holder.visibility = View.INVISIBLE
        // The holder is set as the content of a real Activity so it sits in a window, as it would
        // in the app.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(holder)
        // At 16:9 the camera is 1080 wide and 1080 * 16 / 9 = 1920 tall, which leaves 480 px below
        // it.
        layout(Rational(16, 9))
        assertEquals(Rect(0, 0, 1080, 1920), camera.rect())
        // The 300 x 300 controls are centred in the space that is left: x = (1080 - 300) / 2 =
        // 390, and y = 1920 + (480 - 300) / 2 = 2010.
        assertEquals(Rect(390, 2010, 690, 2310), controls.rect())
        val m = holder.measurements
        assertTrue(m.isTallFormFactor)
        assertEquals(ScreenSizeCategory.MID, m.screenSizeCategory)
        assertEquals(Rect(390, 2010, 690, 2310), m.buttonsViewRect)
        // The margin is the 480 px gap between the camera's bottom and the holder's bottom.
        assertEquals(480, m.marginToCameraAndButtons)
        assertFalse(m.isFullScreen)
        assertTrue(group.layoutReady)
        assertEquals(View.VISIBLE, holder.visibility)
        assertTrue(calls > 0)
    }

    @Test
    fun moreSpaceMakesLargeAndCentresTheCamera() {
        // Without the xxhdpi qualifier the same pixels count as more space, and the category
        // becomes LARGE.
        layout(Rational(16, 9))
        assertEquals(ScreenSizeCategory.LARGE, holder.measurements.screenSizeCategory)
        // Here the camera is centred vertically instead of being pinned to the top: (2400 - 1920)
        // / 2 = 240.
        assertEquals(Rect(0, 240, 1080, 2160), camera.rect())
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun fixedButtonSizeSplitsTheHolder() {
        // Without a ratio, a fixed button size splits the holder into two full-width bands and
        // ignores the controls' 300 x 300 params.
        layout(fixed = true)
        assertEquals(Rect(0, 0, 1080, 1896), camera.rect())
        // The controls take a 504 px band at the bottom (168 dp at xxhdpi's density 3), and the
        // camera fills the 1896 px above it.
        assertEquals(Rect(0, 1896, 1080, 2400), controls.rect())
    }

    @Test
    fun noRatioIsFullScreenAndSmall() {
        // With no ratio the camera fills the holder, so it is reported as full screen, and the
        // category is SMALL at this density.
        layout()
        assertTrue(holder.measurements.isFullScreen)
        assertEquals(ScreenSizeCategory.SMALL, holder.measurements.screenSizeCategory)
    }

    @Test
    fun thirdChildIsRejected() {
        layout()
        // addView accepts the third child; the holder only throws IllegalStateException on the
        // next measure and layout.
        holder.addView(View(context))
        assertThrows(IllegalStateException::class.java) { layout() }
    }

    @Test
    fun cameraRatioParsing() {
        assertEquals(Rational(4, 3), parseCameraRatio(" 4 : 3 "))
        // Parsing trims the spaces around each part and returns null for a zero denominator, for
        // parts that are not numbers and for more than two parts.
        for (bad in listOf("4:0", "a:b", "1:2:3")) assertNull(parseCameraRatio(bad))
    }
}
