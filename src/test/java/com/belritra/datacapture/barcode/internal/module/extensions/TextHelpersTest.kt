/*
 * Tests two extension functions: String.truncateText, which shortens text by line count and then
 * by length, and View.measureAndLayout, which sizes and places a view from its layout params
 * against a parent laid out at 500x400.
 */
package com.belritra.datacapture.barcode.internal.module.extensions

import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextHelpersTest {

    @Test
    fun truncateTextCutsLinesWithAnEllipsisThenLongTextAtTwentyCharacters() {
        // Three lines with a limit of 2 keep two lines and append "…", even though '.' is passed;
        // text within the limit is unchanged; a long single line is cut to 20 characters plus the
        // given char.
        assertEquals("abc\ndef…", "abc\ndef\nghi".truncateText(2, '.'))
        assertEquals("abc\ndef", "abc\ndef".truncateText(2, '.'))
        assertEquals("abcdefghijklmnopqrst…", "abcdefghijklmnopqrstuvwxyz".truncateText(3, '…'))
        // The 20-character cut counts across lines: 16 chars, the newline and "lin" make 20, then
        // '.' is added.
        assertEquals("line one is long\nlin.", "line one is long\nline two\nthree".truncateText(2, '.'))
        // The first 20 characters end in three spaces, which are trimmed before '.' is added.
        assertEquals("ends with a space.", "ends with a space   and more".truncateText(1, '.'))
    }

    @Test
    fun measureAndLayoutSizesTheViewFromItsLayoutParamsAgainstTheParent() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        parent.layout(0, 0, 500, 400)
        val fixed = TextView(context).apply {
            text = "label"
            layoutParams = FrameLayout.LayoutParams(100, LayoutParams.WRAP_CONTENT)
        }
        val filling = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }

        // The fixed view gets exactly 100 wide with a wrapped height within the parent's 400; the
        // filling view gets the parent's full 500x400; both are placed at the parent's origin.
        fixed.measureAndLayout(parent)
        filling.measureAndLayout(parent)

        assertEquals(100, fixed.width)
        assertTrue(fixed.height in 1..400)
        assertEquals(0, fixed.left)
        assertEquals(0, fixed.top)
        assertEquals(500, filling.width)
        assertEquals(400, filling.height)
    }
}
