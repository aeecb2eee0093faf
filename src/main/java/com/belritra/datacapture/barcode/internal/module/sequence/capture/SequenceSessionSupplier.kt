/*
 * Returns the owner's single session wrapper and holds the owner strongly, unlike the weakly held
 * listener forwarder.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture

import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession

internal class SequenceSessionSupplier(
    private val owner: BarcodeSequenceInternal
) : () -> BarcodeSequenceSession {

    override fun invoke(): BarcodeSequenceSession {
        return owner.getSession()
    }
}
