package com.belritra.datacapture.core.internal.sdk.common.geometry

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import org.junit.Assert.assertEquals
import org.junit.Test

class QuadrilateralGeometryTest {

    private fun assertPoint(expectedX: Float, expectedY: Float, actual: Point) {
        assertEquals(expectedX, actual.x, 1e-4f)
        assertEquals(expectedY, actual.y, 1e-4f)
    }

    @Test
    fun quarterTurnIsClockwiseOnScreenAboutTheCenter() {
        // A 4 x 2 box at (10, 20); y grows downwards, as in a View.
        val box = Quadrilateral(Point(10f, 20f), Point(14f, 20f), Point(14f, 22f), Point(10f, 22f))
        assertPoint(12f, 21f, box.center)

        val turned = box.rotatedRadians(box.center, Math.PI / 2)

        // Clockwise on screen: the top left corner ends up top right of the (now 2 x 4) box.
        assertPoint(13f, 19f, turned.topLeft)
        assertPoint(13f, 23f, turned.topRight)
        assertPoint(11f, 23f, turned.bottomRight)
        assertPoint(11f, 19f, turned.bottomLeft)
        assertPoint(12f, 21f, turned.center)
    }
}
