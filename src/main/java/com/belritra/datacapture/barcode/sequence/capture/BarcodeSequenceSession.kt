/*
 * Exposes a sequence-capture session that reaches the native session only through an adapter built
 * on first use. Property reads are converted from native data on each access, and nothing besides
 * the adapter is kept here.
 */
package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSession
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray

class BarcodeSequenceSession(private val getImpl: () -> NativeBarcodeSequenceSession) {

    /**
     * getImpl is called only on the first access to impl, and every later member call reuses that
     * one adapter.
     */
    private val implLazy = lazy {
        BarcodeSequenceSessionProxyAdapter(getImpl())
    }

    internal val impl: BarcodeSequenceSessionProxyAdapter by implLazy

    internal val addedSequencedTrackedBarcodes: List<SequencedTrackedBarcode>
        get() = impl.addedSequencedTrackedBarcodes

    internal val sequencedTrackedBarcodes: Map<Int, SequencedTrackedBarcode>
        get() = impl.sequencedTrackedBarcodes

    // Updated trays first, followed by newly added ones.
    internal val trackedTrays: List<SequencedTrackedTray>
        get() = impl.updatedTrackedTrays + impl.addedTrackedTrays

    fun reset() {
        impl.reset()
    }

    fun toJson(): String {
        return impl.toJson()
    }
}
