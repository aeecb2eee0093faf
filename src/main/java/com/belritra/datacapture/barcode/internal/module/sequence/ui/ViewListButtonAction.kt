/*
 * View-list button action: it emits tap feedback if an emitter is set, then hands the current
 * shelf module, possibly null, to the listener.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui

internal class ViewListButtonAction(private val owner: BarcodeSequenceViewPresenterImpl) :
    () -> Unit {

    override fun invoke() {
        owner.barcodeSequence.feedbackEmitter?.emitTapFeedback()
        owner.sequenceListener?.onViewListButtonTapped(owner.shelfModule)
    }
}
