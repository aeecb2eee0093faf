/*
 * Holds the native tracked barcode for SequencedTrackedBarcode. Constructing it also calls
 * getGlobalProxyCache, whose result is discarded.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.data

import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class SequencedTrackedBarcodeHolder(
    val nativeBarcode: NativeSequencedTrackedBarcode
) {

    init {
        getGlobalProxyCache()
    }
}
