/*
 * Supplies the native session by reading it from the native sequence on every call, without
 * caching it.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture

internal class SequenceSessionProvider(
    private val nativeSequence: NativeBarcodeSequence
) : () -> NativeBarcodeSequenceSession {

    override fun invoke(): NativeBarcodeSequenceSession {
        return nativeSequence.session
    }
}
