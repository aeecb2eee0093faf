/*
 * Clears the presenter's stored shelf module before reinitializing the sequence, and emits no tap
 * feedback.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui

internal class ResetSequenceAction(private val owner: BarcodeSequenceViewPresenterImpl) :
    () -> Unit {

    override fun invoke() {
        owner.shelfModule = null
        owner.barcodeSequence.barcodeSequenceInternal.initialize()
    }
}
