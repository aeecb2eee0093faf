/*
 * Checks where the shutter button is placed in a RelativeLayout. A parent taller than it is wide
 * gets the button centred at the bottom, with the configured offset as the bottom margin. A wider
 * parent gets it centred at the end, with the offset as the end margin and the bottom rule and
 * margin cleared. A parent with no size yet gets a fixed margin in place of the configured one.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.shutterbutton

import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonView
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Default qualifiers: mdpi, so 1 dp = 1 px; the insets are 64 dp.
@RunWith(RobolectricTestRunner::class)
class ShutterButtonLayoutHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parent = RelativeLayout(context)
    private val button = ShutterButtonView(context)

    /**
     * Reads the params the helper set on the button; the cast fails if the helper used any other
     * params type.
     */
    private fun params() = button.layoutParams as RelativeLayout.LayoutParams
    /**
     * A RelativeLayout rule that is switched on is stored as RelativeLayout.TRUE at the verb's
     * index.
     */
    private fun has(verb: Int) = params().rules[verb] == RelativeLayout.TRUE

    @Test
    fun shutterSitsAtTheBottomInPortraitAndAtTheEndInLandscape() {
        val helper = ShutterButtonLayoutHelper(FloatWithUnit(30f, MeasureUnit.DIP))
        // Portrait, with height 1920 greater than width 1080.
        parent.layout(0, 0, 1080, 1920)
        helper.applyLayout(button, parent)
        assertEquals(true, has(RelativeLayout.ALIGN_PARENT_BOTTOM) && has(RelativeLayout.CENTER_HORIZONTAL))
        // At mdpi, 30 dp is 30 px.
        assertEquals(30, params().bottomMargin)

        // The second apply on the same button must also remove the portrait rule and bottom margin
        // left over from the first apply.
        parent.layout(0, 0, 1920, 1080)
        helper.applyLayout(button, parent)
        // END is resolved against the (left-to-right) layout direction when the params are set.
        assertEquals(true, has(RelativeLayout.ALIGN_PARENT_RIGHT) && has(RelativeLayout.CENTER_VERTICAL))
        assertEquals(false, has(RelativeLayout.ALIGN_PARENT_BOTTOM))
        assertEquals(30, params().marginEnd)
        assertEquals(30, params().rightMargin)
        assertEquals(0, params().bottomMargin)
    }

    @Test
    fun unmeasuredParentTakesTheDefaultOffset() {
        // The parent was never laid out, so its size is 0x0. The configured 300 dp is not used,
        // and a 48 px bottom margin is expected instead.
        ShutterButtonLayoutHelper(FloatWithUnit(300f, MeasureUnit.DIP)).applyLayout(button, parent)
        assertEquals(true, has(RelativeLayout.ALIGN_PARENT_BOTTOM))
        assertEquals(48, params().bottomMargin)
    }
}
