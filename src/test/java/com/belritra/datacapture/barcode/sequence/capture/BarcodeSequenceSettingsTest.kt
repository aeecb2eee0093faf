/*
 * Checks that BarcodeSequenceSettings mirrors its engine object, reached through _impl(). The
 * tests cover enabling symbologies, integer and boolean properties, and the filter and
 * per-symbology settings objects that the getters return.
 */
package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.barcode.data.Symbology
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeSequenceSettingsTest {

    // Defaults through the engine, symbologies, filter and per-symbology wrappers, properties.
    @Test
    fun settingsRoundTripThroughTheEngine() {
        val settings = BarcodeSequenceSettings()
        settings.enableSymbologies(setOf(Symbology.QR, Symbology.CODE128))
        assertEquals(setOf(Symbology.QR, Symbology.CODE128), settings.enabledSymbologies)
        // Passing false removes only that symbology and leaves the rest of the set alone.
        settings.enableSymbology(Symbology.CODE128, false)
        assertEquals(setOf(Symbology.QR), settings.enabledSymbologies)

        settings.setProperty("n", 5)
        assertEquals(5, settings.getProperty("n"))

        // The getters return the same wrapper object on each call instead of building a new one.
        assertSame(settings.filterSettings, settings.filterSettings)
        assertSame(settings.getSymbologySettings(Symbology.QR), settings.getSymbologySettings(Symbology.QR))
        val other = BarcodeSequenceSettings().filterSettings
        settings.filterSettings = other
        assertSame(other, settings.filterSettings)
        // Assigning filterSettings also swaps the engine's filter settings for the assigned
        // wrapper's own engine object.
        assertSame(other._impl(), settings._impl().filterSettings)
    }

    // getProperty: the int first, a bool as 1/0, -1 when unset; a value that is no number sets nothing.
    @Test
    fun propertyRules() {
        val settings = BarcodeSequenceSettings()
        settings.setProperty("flag", true)
        assertEquals(1, settings.getProperty("flag"))
        assertEquals(-1, settings.getProperty("unknown"))
        settings.setProperty("x", "abc")
        assertEquals(-1, settings.getProperty("x"))
        settings.setProperty("both", false)
        settings.setProperty("both", 7)
        assertEquals(7, settings.getProperty("both"))
    }
}
