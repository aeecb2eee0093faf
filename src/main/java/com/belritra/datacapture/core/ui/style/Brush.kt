package com.belritra.datacapture.core.ui.style

import android.graphics.Color
import androidx.annotation.ColorInt

/** How a shape is painted: fill colour, outline colour and outline width (dp). Value type. */
class Brush(
    @ColorInt val fillColor: Int,
    @ColorInt val strokeColor: Int,
    val strokeWidth: Float
) {

    override fun equals(other: Any?): Boolean =
        other is Brush &&
            other.fillColor == fillColor &&
            other.strokeColor == strokeColor &&
            other.strokeWidth == strokeWidth

    override fun hashCode(): Int = (31 * fillColor + strokeColor) * 31 + strokeWidth.hashCode()

    override fun toString(): String =
        "Brush(fillColor=$fillColor, strokeColor=$strokeColor, strokeWidth=$strokeWidth)"

    companion object {
        /** Paints nothing. */
        @JvmStatic
        fun transparent(): Brush = Brush(Color.TRANSPARENT, Color.TRANSPARENT, 0f)
    }
}
