package com.belritra.datacapture.barcode.pick.ui

/**
 * Told when the user taps the pick view's exit button.
 */
fun interface ExitListener {
    fun invoke()
}
