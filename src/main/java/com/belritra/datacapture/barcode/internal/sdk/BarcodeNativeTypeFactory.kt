/*
 * Public objects and native objects are matched through the global proxy cache, keyed by the
 * native class, a null key and the native object. For AR and Spark, the reverse conversion only
 * looks up with require. It therefore depends on an earlier conversion of the public mode having
 * put the pair. Trays and tracked barcodes get a wrapper the first time they are seen, and the
 * same wrapper is reused after that. Settings are wrapped anew on each call.
 */
package com.belritra.datacapture.barcode.internal.sdk

import com.belritra.datacapture.barcode.ar.capture.BarcodeAr
import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.filter.capture.BarcodeFilterSettings
import com.belritra.datacapture.barcode.filter.capture.NativeBarcodeFilterSettings
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeAr
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.module.sequence.capture.BarcodeSequenceInternal
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedShelfModule
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedTray
import com.belritra.datacapture.barcode.spark.capture.SparkScan
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

/**
 * Converts between the barcode module's native objects and their public wrappers. A native mode
 * converts back to the public object already registered for it in the global proxy cache: the
 * sequence registers itself, and converting a public AR or Spark mode to native registers it.
 */
object BarcodeNativeTypeFactory {

    fun convert(mode: BarcodeAr): NativeBarcodeAr {
        // _impl gives the native mode. Putting the public mode against it lets the reverse convert
        // return this same object. Converting again puts the same pair again.
        val nativeMode = mode._impl()
        getGlobalProxyCache().put(NativeBarcodeAr::class, null, nativeMode, mode)
        return nativeMode
    }

    /**
     * Nothing here creates a public mode; the result is whatever the conversion above put.
     */
    fun convert(mode: NativeBarcodeAr): BarcodeAr =
        getGlobalProxyCache().require(NativeBarcodeAr::class, null, mode) as BarcodeAr

    fun convert(mode: SparkScan): NativeSparkScan {
        val nativeMode = mode._impl()
        // Same pairing as for AR, under the NativeSparkScan class.
        getGlobalProxyCache().put(NativeSparkScan::class, null, nativeMode, mode)
        return nativeMode
    }

    fun convert(mode: NativeSparkScan): SparkScan =
        getGlobalProxyCache().require(NativeSparkScan::class, null, mode) as SparkScan

    /**
     * For a native sequence the cache holds the BarcodeSequenceInternal, not the public mode, so
     * getSequence is used to reach the public mode.
     */
    fun convert(mode: NativeBarcodeSequence): BarcodeSequence =
        (getGlobalProxyCache().require(NativeBarcodeSequence::class, null, mode) as BarcodeSequenceInternal)
            .getSequence()

    /**
     * Each call builds a new shelf module, but its trays come from the cache, so repeated
     * conversions share tray objects.
     */
    fun convert(module: NativeSequencedShelfModule): SequencedShelfModule =
        SequencedShelfModule(convertNativeSequencedTrackedTrayList(module.trays))

    /**
     * Settings wrappers are not cached, so two conversions of the same native settings give two
     * distinct objects.
     */
    fun convert(settings: NativeBarcodeFilterSettings): BarcodeFilterSettings =
        BarcodeFilterSettings(settings)

    fun convert(settings: NativeSymbologySettings): SymbologySettings = SymbologySettings(settings)

    /**
     * One wrapper per native barcode, so an associated barcode keeps its identity.
     */
    fun convertNativeSequencedTrackedBarcodeList(
        barcodes: ArrayList<NativeSequencedTrackedBarcode>
    ): List<SequencedTrackedBarcode> = barcodes.map { convert(it) }

    /**
     * getOrPut builds a SequencedTrackedTray only the first time a native tray is seen; later
     * calls return that same wrapper.
     */
    fun convertNativeSequencedTrackedTrayList(
        trays: ArrayList<NativeSequencedTrackedTray>
    ): List<SequencedTrackedTray> = trays.map { tray ->
        getGlobalProxyCache().getOrPut(NativeSequencedTrackedTray::class, null, tray) {
            SequencedTrackedTray(tray)
        }
    }

    /**
     * Keys are kept as they are. Each value goes through the cached convert, so one native barcode
     * stored under two keys maps to a single wrapper.
     */
    fun convertSequencedTrackedBarcodeMap(
        barcodes: HashMap<Int, NativeSequencedTrackedBarcode>
    ): Map<Int, SequencedTrackedBarcode> = barcodes.mapValues { (_, barcode) -> convert(barcode) }

    /**
     * Copies the symbologies into a new HashSet, so changing the result does not touch the set
     * passed in.
     */
    fun convertSymbologySetToHashSet(symbologies: Set<Symbology>): HashSet<Symbology> =
        HashSet(symbologies)

    /**
     * Being private, this one cached path is the only way the list and map conversions turn a
     * native barcode into a wrapper.
     */
    private fun convert(barcode: NativeSequencedTrackedBarcode): SequencedTrackedBarcode =
        getGlobalProxyCache().getOrPut(NativeSequencedTrackedBarcode::class, null, barcode) {
            SequencedTrackedBarcode(barcode)
        }
}
