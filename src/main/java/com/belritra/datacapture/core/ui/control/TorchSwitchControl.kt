/*
 * Each tap flips torchOn and redraws through refresh, which picks the on or the off image pair.
 * Every setter calls refresh, so changing a pair updates the view at once if that pair is shown.
 * Ids start at 0, and nothing is drawn until the current state's normal image is set.
 */
package com.belritra.datacapture.core.ui.control

import android.content.Context
import android.widget.ImageButton
import androidx.annotation.DrawableRes

/** A button that switches the torch on and off; each tap flips it. It starts with the torch off. */
class TorchSwitchControl(context: Context) : ImageButton(context) {

    /**
     * Flipped only by taps on this control.
     */
    private var torchOn = false
    private var onImage = 0
    private var onPressedImage = 0
    private var offImage = 0
    private var offPressedImage = 0

    init {
        // Drops the default button background so only the image shows.
        background = null
        setOnClickListener {
            torchOn = !torchOn
            refresh()
        }
    }

    fun setTorchOnImage(@DrawableRes resId: Int) {
        onImage = resId
        refresh()
    }

    fun setTorchOnPressedImage(@DrawableRes resId: Int) {
        onPressedImage = resId
        refresh()
    }

    fun setTorchOffImage(@DrawableRes resId: Int) {
        offImage = resId
        refresh()
    }

    fun setTorchOffPressedImage(@DrawableRes resId: Int) {
        offPressedImage = resId
        refresh()
    }

    private fun refresh() {
        if (torchOn) showStateImages(onImage, onPressedImage) else showStateImages(offImage, offPressedImage)
    }
}
