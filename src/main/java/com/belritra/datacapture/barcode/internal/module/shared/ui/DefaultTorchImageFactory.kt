/*
 * Sets the default torch images on a given control, one for each combination of on or off with
 * pressed or not pressed, all taken from the barcode module's drawable resources.
 */
package com.belritra.datacapture.barcode.internal.module.shared.ui

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.ui.control.TorchSwitchControl

/**
 * Gives a torch control the default on, off and pressed images.
 */
internal object DefaultTorchImageFactory {

    /**
     * Holds no state, so it can be applied to any control.
     */
    fun applyImages(control: TorchSwitchControl) {
        control.setTorchOnImage(R.drawable.sc_barcode_ar_torch_control_on)
        control.setTorchOnPressedImage(R.drawable.sc_barcode_ar_torch_control_on_pressed)
        control.setTorchOffImage(R.drawable.sc_barcode_ar_torch_control_off)
        control.setTorchOffPressedImage(R.drawable.sc_barcode_ar_torch_control_off_pressed)
    }
}
