/*
 * Handles a tap on the empty overlay as a bound reference to the presenter's `onOverlayTap`.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeIndicatorPresenterImpl
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OverlayTapAdapter(presenter: BarcodeIndicatorPresenterImpl) :
    FunctionReferenceImpl(
        0,
        presenter,
        BarcodeIndicatorPresenterImpl::class.java,
        "onOverlayTap",
        "onOverlayTap()Z",
        0
    ),
    Function0<Any?> {
    override fun invoke(): Boolean =
        (this.receiver as BarcodeIndicatorPresenterImpl).run {
            popupPresenter.run {
                // Returns true only when the popup presenter holds a tracked barcode, after
                // reporting it to the overlay as cancelled; otherwise returns false.
                trackedBarcode?.let {
                    overlay.didCancelNotInListBarcode(it)
                    true
                } ?: false
            }
        }
}
