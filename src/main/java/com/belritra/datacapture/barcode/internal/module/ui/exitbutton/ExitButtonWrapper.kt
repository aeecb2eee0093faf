package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView
import com.belritra.datacapture.barcode.pick.ui.ExitListener

/**
 * The pick view's exit button: attach adds it to the view, updatePosition places it again after a
 * size or orientation change, and taps reach exitListener.
 */
internal interface ExitButtonWrapper {
    var exitListener: ExitListener?

    fun attach(parent: BarcodePickView, data: ExitButtonConfig)

    fun updatePosition()
}
