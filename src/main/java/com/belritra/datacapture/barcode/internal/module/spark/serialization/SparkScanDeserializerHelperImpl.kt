/*
 * Connects native SparkScan deserialization callbacks to Kotlin proxy objects kept in the
 * process-wide proxy cache. Native code asks it to create modes and settings, and later to apply
 * settings or update them from JSON. Each call maps native handles to proxies through the cache.
 * The settings created here are registered in both directions, so the later settings calls can
 * look up their proxy by the native object.
 */
package com.belritra.datacapture.barcode.internal.module.spark.serialization

import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.spark.capture.SparkScan
import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSettings
import com.belritra.datacapture.barcode.spark.internal.module.serialization.NativeSparkScanDeserializerHelper
import com.belritra.datacapture.barcode.spark.serialization.BatterySavingModeDeserializer
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class SparkScanDeserializerHelperImpl(
    val host: DefaultSparkScanDeserializerHelper
) : NativeSparkScanDeserializerHelper() {

    val proxyCache: ProxyCache = getGlobalProxyCache()

    override fun applySettings(
        mode: NativeSparkScan,
        settings: NativeSparkScanSettings
    ) {
        val modeProxy = BarcodeNativeTypeFactory.convert(mode)

        // The native settings must already have a registered proxy, for example one from
        // createSettings; the looked-up value is cast to the public settings type.
        val settingsProxy = proxyCache.require(
            NativeSparkScanSettings::class,
            null,
            settings
        ) as SparkScanSettings
        modeProxy.applySettings(settingsProxy)
    }

    override fun createMode(context: NativeDataCaptureContext): NativeSparkScan {
        // The context is only resolved into the cache; the new mode does not use it.
        proxyCache.getOrPut(
            NativeDataCaptureContext::class,
            null,
            context
        ) {
            CoreNativeTypeFactory.convert(context)
        }
        // A new mode always starts from default settings, whatever context was passed.
        val sparkScanProxy = SparkScan(SparkScanSettings())
        // Registers the new proxy under the SparkScan key, paired with its native implementation.
        proxyCache.put(SparkScan::class, null, sparkScanProxy, sparkScanProxy._impl())
        return BarcodeNativeTypeFactory.convert(sparkScanProxy)
    }

    override fun createSettings(): NativeSparkScanSettings {
        val scanSettingsProxy = SparkScanSettings()
        // This first entry, keyed by the proxy class, maps the proxy to its native object.
        proxyCache.put(
            SparkScanSettings::class,
            null,
            scanSettingsProxy,
            scanSettingsProxy._impl()
        )
        val nativeSettings = scanSettingsProxy._impl()
        // This reverse entry, keyed by the native class, maps the native object back to the proxy,
        // which is what the require calls in applySettings and updateSettingsFromJson rely on.
        proxyCache.put(
            NativeSparkScanSettings::class,
            null,
            nativeSettings,
            scanSettingsProxy
        )
        return nativeSettings
    }

    override fun updateModeFromJson(mode: NativeSparkScan, json: NativeJsonValue) {
        // The mode has nothing to read from JSON; the proxies are still resolved.
        BarcodeNativeTypeFactory.convert(mode)

        proxyCache.getOrPut(
            NativeJsonValue::class,
            null,
            json
        ) {
            CoreNativeTypeFactory.convert(json)
        }
    }

    override fun updateSettingsFromJson(settings: NativeSparkScanSettings, json: NativeJsonValue) {
        val settingsProxy = proxyCache.require(
            NativeSparkScanSettings::class,
            null,
            settings
        ) as SparkScanSettings

        val jsonValueProxy = proxyCache.getOrPut(
            NativeJsonValue::class,
            null,
            json
        ) {
            CoreNativeTypeFactory.convert(json)
        }
        // If the key is missing, batterySaving keeps its current value. If it is present, it is
        // read as a string and mapped by the battery-saving deserializer.
        if (jsonValueProxy.contains("batterySaving")) {
            settingsProxy.batterySaving = BatterySavingModeDeserializer.fromJson(
                jsonValueProxy.requireByKeyAsString("batterySaving")
            )
        }
    }
}
