/*
 * Value type for a width and a height; equality and hash use both fields, so 2×3 and 3×2 are
 * different sizes.
 */
package com.belritra.datacapture.core.common.geometry

/** A width and a height. */
class Size2(val width: Float, val height: Float) {

    override fun equals(other: Any?): Boolean =
        other is Size2 && other.width == width && other.height == height

    override fun hashCode(): Int = 31 * width.hashCode() + height.hashCode()

    override fun toString(): String = "Size2(width=$width, height=$height)"
}
