package com.belritra.datacapture.core.ui.control

import android.graphics.drawable.StateListDrawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Shows image, or pressedImage while the view is pressed. Nothing is shown while image is unset
 * (0); an unset pressedImage falls back to image.
 */
internal fun ImageView.showStateImages(@DrawableRes image: Int, @DrawableRes pressedImage: Int) {
    if (image == 0) {
        setImageDrawable(null)
        return
    }
    val drawable = StateListDrawable()
    if (pressedImage != 0) {
        drawable.addState(intArrayOf(android.R.attr.state_pressed), context.getDrawable(pressedImage))
    }
    drawable.addState(intArrayOf(), context.getDrawable(image))
    setImageDrawable(drawable)
}
