/*
 * Value type for a point in one unit; equal values need equal x, equal y and the same unit, and
 * the hash combines them in that order.
 */
package com.belritra.datacapture.core.common.geometry

/** A point whose coordinates share one unit. */
class PointWithUnit(val x: Float, val y: Float, val unit: MeasureUnit) {

    override fun equals(other: Any?): Boolean =
        other is PointWithUnit && other.x == x && other.y == y && other.unit == unit

    override fun hashCode(): Int = (31 * x.hashCode() + y.hashCode()) * 31 + unit.hashCode()

    override fun toString(): String = "PointWithUnit(x=$x, y=$y, unit=$unit)"
}
