/*
 * Adapts a native sequence session to the BarcodeSequenceSessionProxy interface. The barcode and
 * tray getters pass native lists and maps through BarcodeNativeTypeFactory converters on every
 * read, so each call builds new converted collections. The removed entries, reset and toJson are
 * forwarded unchanged. The adapter holds no state of its own besides the native session and a
 * proxy cache.
 */
package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSession
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class BarcodeSequenceSessionProxyAdapter(
    private val nativeSession: NativeBarcodeSequenceSession,
    internal val proxyCache: ProxyCache = getGlobalProxyCache(),
) : BarcodeSequenceSessionProxy {
    override val addedSequencedTrackedBarcodes: List<SequencedTrackedBarcode>
        get() = BarcodeNativeTypeFactory.convertNativeSequencedTrackedBarcodeList(nativeSession.addedSequencedTrackedBarcodes)

    override val addedTrackedTrays: List<SequencedTrackedTray>
        get() = BarcodeNativeTypeFactory.convertNativeSequencedTrackedTrayList(nativeSession.addedTrackedTrays)

    /**
     * Removed entries are reported as Int values taken straight from the native session, with none
     * of the conversion the added and updated lists go through.
     */
    override val removedSequencedTrackedBarcodes: List<Int>
        get() = nativeSession.removedSequencedTrackedBarcodes

    override val removedTrackedTrays: List<Int>
        get() = nativeSession.removedTrackedTrays

    override val sequencedTrackedBarcodes: Map<Int, SequencedTrackedBarcode>
        get() = BarcodeNativeTypeFactory.convertSequencedTrackedBarcodeMap(nativeSession.sequencedTrackedBarcodes)

    override val updatedSequencedTrackedBarcodes: List<SequencedTrackedBarcode>
        get() = BarcodeNativeTypeFactory.convertNativeSequencedTrackedBarcodeList(nativeSession.updatedSequencedTrackedBarcodes)

    override val updatedTrackedTrays: List<SequencedTrackedTray>
        get() = BarcodeNativeTypeFactory.convertNativeSequencedTrackedTrayList(nativeSession.updatedTrackedTrays)

    override fun reset() {
        nativeSession.reset()
    }

    override fun toJson(): String {
        return nativeSession.toJson()
    }
}
