/*
 * Each tap flips onSecondary and redraws through refresh, which passes the normal and pressed
 * images of the current side to showStateImages. Every image setter also calls refresh, so images
 * can be set in any order. All ids start at 0, and nothing is shown until the current side's
 * normal image is set.
 */
package com.belritra.datacapture.core.ui.control

import android.content.Context
import android.widget.ImageButton
import androidx.annotation.DrawableRes

/** A button that switches between the primary and the secondary camera; it starts on the primary. */
class CameraSwitchControl(context: Context) : ImageButton(context) {

    /**
     * False means the primary side; only taps change it.
     */
    private var onSecondary = false
    private var primaryImage = 0
    private var primaryPressedImage = 0
    private var secondaryImage = 0
    private var secondaryPressedImage = 0

    init {
        // With no button background, only the image is drawn.
        background = null
        setOnClickListener {
            onSecondary = !onSecondary
            refresh()
        }
    }

    fun setPrimaryCameraImage(@DrawableRes resId: Int) {
        primaryImage = resId
        refresh()
    }

    fun setPrimaryCameraPressedImage(@DrawableRes resId: Int) {
        primaryPressedImage = resId
        refresh()
    }

    fun setSecondaryCameraImage(@DrawableRes resId: Int) {
        secondaryImage = resId
        refresh()
    }

    fun setSecondaryCameraPressedImage(@DrawableRes resId: Int) {
        secondaryPressedImage = resId
        refresh()
    }

    private fun refresh() {
        if (onSecondary) {
            showStateImages(secondaryImage, secondaryPressedImage)
        } else {
            showStateImages(primaryImage, primaryPressedImage)
        }
    }
}
