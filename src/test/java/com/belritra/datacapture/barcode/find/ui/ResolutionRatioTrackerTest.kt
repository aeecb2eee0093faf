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

        handler.onResolutionChanged(1080, 1920)
        assertEquals(listOf(640f / 480f, 1920f / 1080f), heard)
        assertFalse(handler.closeToFourByThree)

        assertEquals(0xFF121619.toInt(), FindColors.backgroundColor)
    }

    @Test
    fun fourByThreeToleranceAndEdgeCases() {
        val tracker = ResolutionRatioTracker()
        assertEquals(-1f, tracker.ratio)
        assertFalse(tracker.closeToFourByThree)

        mapOf(1240 to true, 1430 to true, 1230 to false, 1440 to false).forEach { (long, close) ->
            tracker.onResolutionChanged(1000, long)
            assertEquals("$long:1000", close, tracker.closeToFourByThree)
        }

        tracker.onResolutionChanged(0, 0)
        assertTrue(tracker.ratio.isNaN())
        assertFalse(tracker.closeToFourByThree)
    }
}
