/*
 * Declares the sequence settings that a wrapper forwards to the native settings object returned by
 * _impl: enabling one or several symbologies, reading the enabled set, the filter settings and the
 * settings of each symbology.
 */
package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.filter.capture.BarcodeFilterSettings
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSettings

interface BarcodeSequenceSettingsProxy {
    fun _impl(): NativeBarcodeSequenceSettings
    fun enableSymbologies(symbologies: Set<Symbology>)
    fun enableSymbology(symbology: Symbology, enabled: Boolean)
    val enabledSymbologies: MutableSet<Symbology?>
    var filterSettings: BarcodeFilterSettings
    fun getSymbologySettings(symbology: Symbology): SymbologySettings
}
