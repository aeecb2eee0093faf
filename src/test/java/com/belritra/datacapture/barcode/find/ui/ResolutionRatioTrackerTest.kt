/*
 * Checks that the tracker divides the longer side by the shorter, tells its listener each new
 * ratio, and sets the four-by-three flag only when the ratio is close to it. The test also checks
 * the find background colour constant.
 */
package com.belritra.datacapture.barcode.find.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResolutionRatioTrackerTest {

    @Test
    fun reportsRatioToListenerAndFourByThree() {
        val handler: PreviewResolutionRatioHandler = ResolutionRatioTracker()
        val heard = mutableListOf<Float>()
        handler.listener = { heard.add(it) }

        handler.onResolutionChanged(640, 480)
        assertEquals(4f / 3f, handler.ratio, 1e-6f)
        assertTrue(handler.closeToFourByThree)

        // 1080 by 1920 gives 1920/1080, about 1.78, so the flag clears. The listener holds one
        // entry per resolution change.
        handler.onResolutionChanged(1080, 1920)
        assertEquals(listOf(640f / 480f, 1920f / 1080f), heard)
        assertFalse(handler.closeToFourByThree)

        assertEquals(0xFF121619.toInt(), FindColors.backgroundColor)
    }
}
