/*
 * Checks that SparkScanDeserializerHelperImpl creates native settings and mode objects, applies
 * JSON to them, and records a public proxy in its proxyCache for each native object it handles. It
 * runs as a plain JUnit test with no Android runtime. Each step is checked through the cache: a
 * proxy is looked up for the native object and then compared with what the helper produced.
 */
package com.belritra.datacapture.barcode.internal.module.spark.serialization

import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.spark.capture.BatterySavingMode
import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSettings
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SparkScanDeserializerHelperImplTest {
    private val helper = SparkScanDeserializerHelperImpl(DefaultSparkScanDeserializerHelper())

    private fun json(text: String) = NativeJsonValue.fromString(text)

    /**
     * require finds the proxy for these native settings under a null key; the cast fails if it is
     * not a SparkScanSettings.
     */
    private fun proxyOf(settings: NativeSparkScanSettings) =
        helper.proxyCache.require(NativeSparkScanSettings::class, null, settings) as SparkScanSettings

    @Test
    fun deserializedSettingsReachTheCreatedMode() {
        val settings = helper.createSettings()
        helper.updateSettingsFromJson(settings, json("""{"batterySaving":"on"}"""))
        // The JSON value "on" for batterySaving shows up as BatterySavingMode.ON on the public
        // proxy.
        assertEquals(BatterySavingMode.ON, proxyOf(settings).batterySaving)
        // The proxy wraps this very native object, not a copy of it.
        assertSame(settings, proxyOf(settings)._impl())

        val context = NativeDataCaptureContext()
        val mode = helper.createMode(context)
        // Converting the native mode back to its public type yields a wrapper over the same mode.
        assertSame(mode, BarcodeNativeTypeFactory.convert(mode)._impl())
        // Creating a mode also registers a DataCaptureContext proxy for the native context passed
        // in.
        assertTrue(helper.proxyCache.require(NativeDataCaptureContext::class, null, context) is DataCaptureContext)
        helper.applySettings(mode, settings)
        // applySettings installs the same settings object on the mode.
        assertSame(settings, mode.settings)

        val modeJson = json("""{"feedback":{}}""")
        helper.updateModeFromJson(mode, modeJson)
        // Updating from JSON registers a JsonValue proxy for the native JSON that was passed.
        assertTrue(helper.proxyCache.require(NativeJsonValue::class, null, modeJson) is JsonValue)
    }
}
