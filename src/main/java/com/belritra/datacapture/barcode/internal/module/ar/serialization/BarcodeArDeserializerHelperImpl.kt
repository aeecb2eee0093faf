/*
 * Bridges the native AR mode and its settings to their public wrapper objects and back, using the
 * global proxy cache as the lookup table between the two sides. createSettings and createMode
 * build public objects with host as the receiver and register them in the cache. That registration
 * is what lets applySettings and updateSettingsFromJson resolve a native settings object to its
 * public counterpart later. JSON updates wrap the native value once in a cached JsonValue and copy
 * only recognised keys onto the public mode.
 */
package com.belritra.datacapture.barcode.internal.module.ar.serialization

import com.belritra.datacapture.barcode.ar.capture.BarcodeAr
import com.belritra.datacapture.barcode.ar.capture.BarcodeArSettings
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeAr
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeArSettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.internal.sdk.feedback.BarcodeArFeedbackDeserializer
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

class BarcodeArDeserializerHelperImpl(
    private val host: NoOpDeserializerHelper
) : NativeBarcodeArDeserializerHelper() {

    /**
     * Fetched once per helper; every method resolves native-to-public pairs through this one
     * cache.
     */
    private val proxyCache: ProxyCache = getGlobalProxyCache()

    override fun applySettings(mode: NativeBarcodeAr, settings: NativeBarcodeArSettings) {
        val modeProxy = BarcodeNativeTypeFactory.convert(mode)
        // Expects this native settings object to have been registered earlier, as createSettings
        // does.
        val barcodeSettings =
            proxyCache.require(NativeBarcodeArSettings::class, null, settings) as BarcodeArSettings

        with(host) {
            modeProxy.applySettings(barcodeSettings)
        }
    }

    override fun createMode(context: NativeDataCaptureContext): NativeBarcodeAr {
        // Reuses the public context already cached for this native context, and creates and caches
        // one only on the first request.
        val dataCaptureContext = proxyCache.getOrPut(
            NativeDataCaptureContext::class,
            null,
            context
        ) { DataCaptureContext(context) }

        val mode = with(host) {
            BarcodeAr(
                dataCaptureContext,
                BarcodeArSettings()
            )
        }

        // The mode is cached with its native implementation before the native side is returned, so
        // a later lookup that arrives with that native object can find this instance.
        proxyCache.put(BarcodeAr::class, null, mode, mode._impl())
        return BarcodeNativeTypeFactory.convert(mode)
    }

    override fun createSettings(): NativeBarcodeArSettings {
        val settings = with(host) { BarcodeArSettings() }
        // Cache both directions so the native settings can be resolved back to the public object.
        proxyCache.put(BarcodeArSettings::class, null, settings, settings._impl())
        val nativeSettings = settings._impl()
        proxyCache.put(NativeBarcodeArSettings::class, null, nativeSettings, settings)
        return nativeSettings
    }

    override fun updateModeFromJson(mode: NativeBarcodeAr, json: NativeJsonValue) {
        val modeProxy = BarcodeNativeTypeFactory.convert(mode)
        val jsonValue = proxyCache.getOrPut(
            NativeJsonValue::class,
            null,
            json
        ) { JsonValue(json) }

        with(host) {
            // When the JSON has no feedback key, the mode's current feedback is left as it is.
            if (jsonValue.contains("feedback")) {
                modeProxy.feedback = BarcodeArFeedbackDeserializer.fromJson(
                    jsonValue.requireByKey("feedback")
                )
            }
        }
    }

    override fun updateSettingsFromJson(settings: NativeBarcodeArSettings, json: NativeJsonValue) {
        val barcodeArSettings =
            proxyCache.require(NativeBarcodeArSettings::class, null, settings) as BarcodeArSettings
        proxyCache.getOrPut(
            NativeJsonValue::class,
            null,
            json
        ) { JsonValue(json) }

        with(host) {
            // No settings properties are read from the JSON.
        }
    }
}
