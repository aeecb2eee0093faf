package com.belritra.datacapture.core.internal.sdk.common.geometry

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import kotlin.math.cos
import kotlin.math.sin

/** The mean of the four corners. */
val Quadrilateral.center: Point
    get() = Point(
        (topLeft.x + topRight.x + bottomRight.x + bottomLeft.x) / 4f,
        (topLeft.y + topRight.y + bottomRight.y + bottomLeft.y) / 4f
    )

/**
 * Each corner turned by radians about center. In view coordinates (y grows downwards) a positive
 * angle turns clockwise on screen, as View.rotation does.
 */
fun Quadrilateral.rotatedRadians(center: Point, radians: Double): Quadrilateral {
    val cos = cos(radians)
    val sin = sin(radians)
    fun Point.rotated(): Point {
        val dx = x - center.x
        val dy = y - center.y
        return Point(
            (center.x + dx * cos - dy * sin).toFloat(),
            (center.y + dx * sin + dy * cos).toFloat()
        )
    }
    return Quadrilateral(topLeft.rotated(), topRight.rotated(), bottomRight.rotated(), bottomLeft.rotated())
}
