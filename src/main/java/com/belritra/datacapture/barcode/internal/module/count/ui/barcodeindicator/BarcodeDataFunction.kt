/*
 * Maps a native barcode to its `utf8String`; the override narrows the declared nullable result to
 * a non-null `String`.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

internal object BarcodeDataFunction : (NativeBarcode) -> String? {

    override fun invoke(barcode: NativeBarcode): String {
        return barcode.utf8String
    }
}
