/*
 * Tap action that emits feedback, then opens the presenter's redo confirmation dialog with its
 * texts and shared icon.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui

import com.belritra.datacapture.barcode.internal.module.ui.dialog.NoOpAction

internal class ShowDialogAction(private val owner: BarcodeSequenceViewPresenterImpl) :
    () -> Unit {

    override fun invoke() {
        owner.barcodeSequence.feedbackEmitter?.emitTapFeedback()
        // Nothing is reset here. The reset runs only if the dialog invokes the ResetSequenceAction
        // passed to it.
        owner.dialogProvider.show(
            owner.redoDialogTitle,
            owner.redoDialogMessage,
            owner.redoButtonText,
            owner.cancelButtonText,
            BarcodeSequenceViewPresenterImpl.redoDialogIcon.value,
            ResetSequenceAction(owner),
            NoOpAction
        )
    }
}
