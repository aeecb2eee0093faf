/*
 * Public settings object for barcode sequence capture, backed by one native settings instance held
 * inside a BarcodeSequenceSettingsProxyAdapter. The proxied symbology and filter members delegate
 * straight to that adapter. getProperty and setProperty instead reach the native object directly
 * through _impl for untyped properties looked up by name. Instances come either from the
 * no-argument constructor, which creates fresh native settings, or from fromJson.
 */
package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.filter.capture.BarcodeFilterSettings
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSettings
import com.belritra.datacapture.core.internal.sdk.utils.TypeConverter
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import kotlin.jvm.JvmStatic

class BarcodeSequenceSettings private constructor(settings: NativeBarcodeSequenceSettings) :
    BarcodeSequenceSettingsProxy {

    private val proxyAdapter = BarcodeSequenceSettingsProxyAdapter(settings)

    constructor() : this(NativeBarcodeSequenceSettings.create())

    companion object {
        // The JSON text is wrapped in a JsonValue, and its native form is handed to the native
        // parser; the result becomes the backing settings of a new instance.
        @JvmStatic
        fun fromJson(jsonData: String): BarcodeSequenceSettings =
            BarcodeSequenceSettings(
                NativeBarcodeSequenceSettings
                .fromJson(JsonValue(jsonData)._impl())
            )
    }

    // Int property first, then a boolean one as 0/1, and -1 when neither is set.
    fun getProperty(name: String): Any =
        _impl().getIntProperty(name) ?: _impl().getBoolProperty(name)?.compareTo(false) ?: -1

    /**
     * Booleans go to the bool setter, and anything else must convert through
     * TypeConverter.intFromAny. When that conversion yields null, the call sets nothing and
     * reports nothing.
     */
    fun setProperty(name: String, value: Any) {
        if (value is Boolean) {
            _impl().setBoolProperty(name, value)
        } else {
            TypeConverter.intFromAny(value)?.let { _impl().setIntProperty(name, it) }
        }
    }

    /**
     * Returns the adapter's native settings, which is the same object given to the private
     * constructor.
     */
    @NativeImpl
    override fun _impl(): NativeBarcodeSequenceSettings = proxyAdapter._impl()

    @ProxyFunction()
    override fun enableSymbologies(symbologies: Set<Symbology>) =
        proxyAdapter.enableSymbologies(symbologies)

    @ProxyFunction(nativeName = "setSymbologyEnabled")
    override fun enableSymbology(symbology: Symbology, enabled: Boolean) =
        proxyAdapter.enableSymbology(symbology, enabled)

    @get:ProxyFunction(property = "enabledSymbologies")
    override val enabledSymbologies: MutableSet<Symbology?>
        get() = proxyAdapter.enabledSymbologies

    @get:ProxyFunction(property = "filterSettings")
    @set:ProxyFunction(property = "filterSettings")
    override var filterSettings: BarcodeFilterSettings
        get() = proxyAdapter.filterSettings
        set(value) {
            proxyAdapter.filterSettings = value
        }

    @ProxyFunction()
    override fun getSymbologySettings(symbology: Symbology): SymbologySettings =
        proxyAdapter.getSymbologySettings(symbology)
}
