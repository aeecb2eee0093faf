/*
 * Translates settings calls between the public types and one native sequence settings object.
 * Symbology calls forward to the native side, and a symbology set is first converted to a HashSet.
 * Filter settings and per-symbology settings are wrapped in public objects through a ProxyCache.
 * The cache is given the native instance and a factory that converts it, so the converter is only
 * the fallback when the cache has no entry for that native object.
 */
package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.filter.capture.BarcodeFilterSettings
import com.belritra.datacapture.barcode.filter.capture.NativeBarcodeFilterSettings
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

class BarcodeSequenceSettingsProxyAdapter(
    _NativeBarcodeSequenceSettings: NativeBarcodeSequenceSettings,
    internal val proxyCache: ProxyCache = getGlobalProxyCache(),
) : BarcodeSequenceSettingsProxy {
    private val nativeSettings: NativeBarcodeSequenceSettings = _NativeBarcodeSequenceSettings

    override fun _impl(): NativeBarcodeSequenceSettings {
        return nativeSettings
    }

    override fun enableSymbologies(symbologies: Set<Symbology>) {
        val nativeSymbologies = BarcodeNativeTypeFactory.convertSymbologySetToHashSet(symbologies)
        nativeSettings.enableSymbologies(nativeSymbologies)
    }

    override fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        nativeSettings.setSymbologyEnabled(symbology, enabled)
    }

    override val enabledSymbologies: MutableSet<Symbology?>
        get() = nativeSettings.enabledSymbologies

    override var filterSettings: BarcodeFilterSettings
        get() {
            val nativeFilterSettings = nativeSettings.filterSettings
            return proxyCache.getOrPut(NativeBarcodeFilterSettings::class, null,
                nativeFilterSettings) {
                BarcodeNativeTypeFactory.convert(nativeFilterSettings)
            }
        }
        set(value) {
            // The given wrapper is registered in the cache against its native object before the
            // native setter runs. A later filterSettings read can then hand back this same wrapper
            // instead of converting a new one.
            val nativeFilterSettings = value._impl()
            proxyCache.put(NativeBarcodeFilterSettings::class, null, nativeFilterSettings,
                value)
            nativeSettings.setFilterSettings(nativeFilterSettings)
        }

    override fun getSymbologySettings(symbology: Symbology): SymbologySettings {
        val nativeSetting = nativeSettings.getSymbologySettings(symbology)
        // Uses the same cache pattern as the filter getter, keyed by NativeSymbologySettings and
        // the native object returned for this symbology.
        return proxyCache.getOrPut(NativeSymbologySettings::class, null, nativeSetting) {
            BarcodeNativeTypeFactory.convert(nativeSetting)
        }
    }
}
