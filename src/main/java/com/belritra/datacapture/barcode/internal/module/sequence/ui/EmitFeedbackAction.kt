/*
 * Tap action that only asks the sequence's feedback emitter, when one is set, to emit tap
 * feedback.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui

internal class EmitFeedbackAction(private val owner: BarcodeSequenceViewPresenterImpl) :
    () -> Unit {

    override fun invoke() {
        owner.barcodeSequence.feedbackEmitter?.emitTapFeedback()
    }
}
