package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import android.view.Gravity
import android.view.View
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Moves the view next to the bounding box of location: above it (Gravity.TOP), below it
 * (Gravity.BOTTOM), left of it (Gravity.LEFT) or right of it (Gravity.RIGHT), centred on the other
 * axis. Uses the measured size, so the view must have been measured.
 */
internal fun View.placeNextTo(location: Quadrilateral, side: Int) {
    val xs = floatArrayOf(location.topLeft.x, location.topRight.x, location.bottomRight.x, location.bottomLeft.x)
    val ys = floatArrayOf(location.topLeft.y, location.topRight.y, location.bottomRight.y, location.bottomLeft.y)
    val minX = xs.min()
    val maxX = xs.max()
    val minY = ys.min()
    val maxY = ys.max()
    val w = measuredWidth.toFloat()
    val h = measuredHeight.toFloat()
    val centreX = (minX + maxX) / 2f - w / 2f
    val centreY = (minY + maxY) / 2f - h / 2f
    // x and y include the layout position, so the translation is taken relative to left and top.
    val (x, y) = when (side) {
        Gravity.BOTTOM -> centreX to maxY
        Gravity.LEFT -> minX - w to centreY
        Gravity.RIGHT -> maxX to centreY
        else -> centreX to minY - h
    }
    translationX = x - left
    translationY = y - top
}
