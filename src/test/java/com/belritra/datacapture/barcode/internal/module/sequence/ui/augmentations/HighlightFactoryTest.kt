/*
 * Checks what HighlightFactory.create returns for the two kinds of tracked item: a CircleHighlight
 * for a barcode and a TagHighlight for a tray. Barcode circles come from nativeBarcode(7,
 * orderOnTray) plus a paused-and-incorrect flag. Tray tags come from the tray's order on the
 * shelf. The settings object is shared within a test, so changing trayIndicatorText affects every
 * tag built afterwards in that test.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations

import android.graphics.Color
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray
import com.belritra.datacapture.barcode.internal.module.sequence.nativeBarcode
import com.belritra.datacapture.barcode.internal.module.sequence.nativeTray
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.CircleHighlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.TagHighlight
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewSettings
import com.belritra.datacapture.core.common.geometry.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HighlightFactoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val settings = BarcodeSequenceViewSettings()

    /**
     * The cast fails the test if a barcode item yields any other highlight type.
     */
    private fun circle(orderOnTray: Int, pausedAndIncorrect: Boolean) = HighlightFactory.create(
        context, settings, BarcodeTrackedItem(SequencedTrackedBarcode(nativeBarcode(7, orderOnTray))), pausedAndIncorrect
    ) as CircleHighlight

    /**
     * Tray tags always get false for the paused flag; the count 1 and the point are passed to
     * TrayTrackedItem unchanged.
     */
    private fun tag(orderOnShelf: Int) = HighlightFactory.create(
        context, settings, TrayTrackedItem(SequencedTrackedTray(nativeTray(orderOnShelf)), 1, Point(10f, 20f)), false
    ) as TagHighlight

    // An ordered barcode gets its one-based number in the configured brush; a tray its tag.
    @Test
    fun highlightsForBarcodeAndTray() {
        val circle = circle(0, false)
        // The shown number is orderOnTray plus one, so order 0 reads "1".
        assertEquals("1", circle.text)
        assertSame(settings.highlightBrush, circle.brush)
        assertNull(circle.icon)
        assertEquals(settings.highlightTextColor, circle.arrowColor)

        val tag = tag(2)
        // orderOnShelf 2 gives "Tray 3" under the default indicator text.
        assertEquals("Tray 3", tag.text)
        assertEquals(5f, tag.cornerRadius)
        assertEquals(settings.highlightBrush.fillColor, tag.fillColor)
        assertEquals(settings.highlightTextColor, tag.textColor)
    }

    // Unordered barcodes show the slash; paused-and-incorrect keeps the number and a black arrow.
    @Test
    fun unorderedAndPausedIncorrectBarcodes() {
        // Order -1 means no order: empty text, the slash icon and the incorrect-and-paused brush,
        // even with the flag false.
        val unordered = circle(-1, false)
        assertEquals("", unordered.text)
        assertSame(HighlightFactory.slashIcon, unordered.icon)
        assertSame(HighlightFactory.incorrectAndPausedBrush, unordered.brush)
        assertEquals(settings.highlightTextColor, unordered.arrowColor)

        // Paused and incorrect at order 2 keeps the number "3" and no icon, but swaps the arrow to
        // black and the brush to the shared paused brush.
        val paused = circle(2, true)
        assertEquals("3", paused.text)
        assertNull(paused.icon)
        assertEquals(Color.BLACK, paused.arrowColor)
        assertSame(HighlightFactory.incorrectAndPausedBrush, paused.brush)

        // An unordered barcode keeps the slash icon even when paused and incorrect.
        assertSame(HighlightFactory.slashIcon, circle(-1, true).icon)
    }

    // A format that fails falls back to the default tray text.
    @Test
    fun badTrayFormatFallsBackToDefault() {
        // Two placeholders with a single argument fail to format, so the default text "Tray 3" is
        // used.
        settings.trayIndicatorText = "%s %s"
        assertEquals("Tray 3", tag(2).text)
        // A valid format gets the one-based number and the result is trimmed: orderOnShelf 0 gives
        // "Level 1".
        settings.trayIndicatorText = "  Level %d "
        assertEquals("Level 1", tag(0).text)
    }
}
