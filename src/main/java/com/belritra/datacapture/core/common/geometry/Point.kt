package com.belritra.datacapture.core.common.geometry

/** A point; equal points have equal coordinates. */
class Point(val x: Float, val y: Float) {

    override fun equals(other: Any?): Boolean =
        other is Point && other.x == x && other.y == y

    override fun hashCode(): Int = 31 * x.hashCode() + y.hashCode()

    override fun toString(): String = "Point(x=$x, y=$y)"
}
