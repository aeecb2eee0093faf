/*
 * Defers converting a native frame data object through the core native type factory until invoked,
 * and converts again on each call.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

internal class FrameDataConverter(
    private val nativeFrameData: NativeFrameData
) : () -> Any? {

    override fun invoke(): Any? {
        return CoreNativeTypeFactory.convert(nativeFrameData)
    }
}
