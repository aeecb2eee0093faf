/*
 * Value type for a length with its unit; equality and hash use both fields, so 2 DIP and 2 PIXEL
 * are unequal.
 */
package com.belritra.datacapture.core.common.geometry

/** A length in a unit. */
class FloatWithUnit(val value: Float, val unit: MeasureUnit) {

    override fun equals(other: Any?): Boolean =
        other is FloatWithUnit && other.value == value && other.unit == unit

    override fun hashCode(): Int = 31 * value.hashCode() + unit.hashCode()

    override fun toString(): String = "FloatWithUnit(value=$value, unit=$unit)"
}
