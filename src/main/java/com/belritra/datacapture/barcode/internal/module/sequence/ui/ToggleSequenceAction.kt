/*
 * Start and pause toggle: it emits tap feedback, then the shutter button's recording flag decides
 * whether the internal sequence is paused or started.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui

internal class ToggleSequenceAction(private val owner: BarcodeSequenceViewPresenterImpl) :
    () -> Unit {

    override fun invoke() {
        owner.barcodeSequence.feedbackEmitter?.emitTapFeedback()
        // Pauses while the shutter button shows recording, otherwise starts.
        if (owner.buttonLayout.shutterButton.isRecording) {
            owner.barcodeSequence.barcodeSequenceInternal.pause()
        } else {
            owner.barcodeSequence.barcodeSequenceInternal.start()
        }
    }
}
