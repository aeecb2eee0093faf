package com.belritra.datacapture.barcode.internal.module.sequence.ui

import com.belritra.datacapture.barcode.internal.module.sequence.ui.components.SequenceButtonView

internal class ToggleSequenceAction(private val owner: BarcodeSequenceViewPresenterImpl) :
    () -> Unit {

    override fun invoke() {
        owner.barcodeSequence.feedbackEmitter?.emitTapFeedback()
        // Pauses while the shutter button shows recording, otherwise starts; throws
        // ClassCastException unless buttonLayout is a SequenceButtonView.
        if ((owner.buttonLayout as SequenceButtonView).shutterButton.isRecording) {
            owner.barcodeSequence.barcodeSequenceInternal.pause()
        } else {
            owner.barcodeSequence.barcodeSequenceInternal.start()
        }
    }
}
