/*
 * Defers converting a native shelf module through the barcode native type factory until invoked,
 * and converts again on each call.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture

import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class ShelfModuleConverter(
    private val nativeModule: NativeSequencedShelfModule
) : () -> Any? {

    override fun invoke(): Any? {
        return BarcodeNativeTypeFactory.convert(nativeModule)
    }
}
