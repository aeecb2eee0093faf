/*
 * Each tap flips zoomedIn and redraws through refresh, which shows the zoomed-in or zoomed-out
 * image pair using showStateImages. Every setter calls refresh, so images can be set in any order.
 * Ids start at 0, which shows nothing until the current level's normal image is set.
 */
package com.belritra.datacapture.core.ui.control

import android.content.Context
import android.widget.ImageButton
import androidx.annotation.DrawableRes

/** A button that switches between the zoomed-out and the zoomed-in level; it starts zoomed out. */
class ZoomSwitchControl(context: Context) : ImageButton(context) {

    /**
     * False means zoomed out; it changes only on taps.
     */
    private var zoomedIn = false
    private var zoomedOutImage = 0
    private var zoomedOutPressedImage = 0
    private var zoomedInImage = 0
    private var zoomedInPressedImage = 0

    init {
        // Removes the button background so only the image is drawn.
        background = null
        setOnClickListener {
            zoomedIn = !zoomedIn
            refresh()
        }
    }

    fun setZoomedOutImage(@DrawableRes resId: Int) {
        zoomedOutImage = resId
        refresh()
    }

    fun setZoomedOutPressedImage(@DrawableRes resId: Int) {
        zoomedOutPressedImage = resId
        refresh()
    }

    fun setZoomedInImage(@DrawableRes resId: Int) {
        zoomedInImage = resId
        refresh()
    }

    fun setZoomedInPressedImage(@DrawableRes resId: Int) {
        zoomedInPressedImage = resId
        refresh()
    }

    private fun refresh() {
        if (zoomedIn) {
            showStateImages(zoomedInImage, zoomedInPressedImage)
        } else {
            showStateImages(zoomedOutImage, zoomedOutPressedImage)
        }
    }
}
