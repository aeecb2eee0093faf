/*
 * Value type for a four-cornered shape; equality compares the corners by their position, so the
 * same points listed from a different starting corner make an unequal value.
 */
package com.belritra.datacapture.core.common.geometry

/** Four corners in clockwise order starting at the top left; equal corners make equal values. */
class Quadrilateral(
    val topLeft: Point,
    val topRight: Point,
    val bottomRight: Point,
    val bottomLeft: Point
) {

    override fun equals(other: Any?): Boolean =
        other is Quadrilateral &&
            other.topLeft == topLeft &&
            other.topRight == topRight &&
            other.bottomRight == bottomRight &&
            other.bottomLeft == bottomLeft

    /**
     * Combines the corner hashes with factor 31 in clockwise order, the same order that equals
     * compares them in.
     */
    override fun hashCode(): Int =
        ((topLeft.hashCode() * 31 + topRight.hashCode()) * 31 + bottomRight.hashCode()) * 31 +
            bottomLeft.hashCode()

    override fun toString(): String =
        "Quadrilateral(topLeft=$topLeft, topRight=$topRight, bottomRight=$bottomRight, " +
            "bottomLeft=$bottomLeft)"
}
