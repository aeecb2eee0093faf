/*
 * Checks that the deserializer helper creates native AR settings and modes and applies settings
 * and JSON to them. The resulting native objects must convert to public wrappers that hold the
 * same instances. Modes created on one native context must share a single public context wrapper.
 * Settings the helper did not create must be refused with IllegalStateException.
 */
package com.belritra.datacapture.barcode.internal.module.ar.serialization

import com.belritra.datacapture.barcode.ar.capture.BarcodeArSettings
import com.belritra.datacapture.barcode.ar.feedback.BarcodeArFeedback
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeArSettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeArDeserializerHelperImplTest {

    private val helper = BarcodeArDeserializerHelperImpl(NoOpDeserializerHelper())

    private fun json(text: String) = NativeJsonValue.fromString(text)

    @Test
    fun buildsModeAndSettingsThroughTheNativeCallbacks() {
        val nativeSettings = helper.createSettings()
        // A JSON object that holds only an unknown key is accepted without an exception.
        helper.updateSettingsFromJson(nativeSettings, json("""{"unknown": 1}"""))
        val nativeMode = helper.createMode(NativeDataCaptureContext())
        helper.applySettings(nativeMode, nativeSettings)
        // The feedback JSON sets scanned to vibration without sound and tapped to sound only. The
        // vibration left out of tapped reads back as false.
        helper.updateModeFromJson(
            nativeMode,
            json("""{"feedback": {"scanned": {"sound": false, "vibration": true}, "tapped": {"sound": true}}}""")
        )

        val mode = BarcodeNativeTypeFactory.convert(nativeMode)
        // The public settings wrapper is taken from the global proxy cache rather than built anew,
        // and it must wrap this very native object.
        val settings = getGlobalProxyCache().require(NativeBarcodeArSettings::class, null, nativeSettings)
        assertSame(nativeSettings, (settings as BarcodeArSettings)._impl())
        assertSame(nativeMode, mode._impl())
        assertSame(nativeSettings, nativeMode.settings)
        assertEquals(BarcodeArFeedback.Emission(sound = false, vibration = true), mode.feedback.scanned)
        assertEquals(BarcodeArFeedback.Emission(sound = true, vibration = false), mode.feedback.tapped)
    }

    @Test
    fun modesOnOneNativeContextShareItsWrapper() {
        val nativeContext = NativeDataCaptureContext()
        val first = BarcodeNativeTypeFactory.convert(helper.createMode(nativeContext))
        val second = BarcodeNativeTypeFactory.convert(helper.createMode(nativeContext))
        val other = BarcodeNativeTypeFactory.convert(helper.createMode(NativeDataCaptureContext()))

        // Two modes on one native context get separate mode wrappers but share one context
        // wrapper. A different native context gets its own wrapper.
        assertNotSame(first, second)
        assertSame(first.dataCaptureContext, second.dataCaptureContext)
        assertSame(nativeContext, first.dataCaptureContext._impl())
        assertNotSame(first.dataCaptureContext, other.dataCaptureContext)
    }

    @Test
    fun settingsNeverCreatedHereAreRejected() {
        val nativeMode = helper.createMode(NativeDataCaptureContext())
        // A settings object built directly, not through createSettings, is unknown to the helper,
        // so both applying it and updating it from JSON throw.
        val unknown = NativeBarcodeArSettings()

        assertThrows(IllegalStateException::class.java) { helper.applySettings(nativeMode, unknown) }
        assertThrows(IllegalStateException::class.java) { helper.updateSettingsFromJson(unknown, json("{}")) }
    }
}
