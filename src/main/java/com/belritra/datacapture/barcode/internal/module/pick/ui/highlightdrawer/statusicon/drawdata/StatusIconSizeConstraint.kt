package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.drawdata

import com.belritra.datacapture.barcode.internal.module.pick.ui.pickviewfactories.QuadrilateralMapper
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2

/**
 * Sizes a status-icon highlight: the on-screen bounding box of the barcode, but never smaller than
 * minimumSize (pixels).
 */
internal class StatusIconSizeConstraint(
    private val mapper: QuadrilateralMapper,
    val minimumSize: Size2
) {
    fun sizeFor(frameQuadrilateral: Quadrilateral): Size2 {
        val corners = mapper.map(frameQuadrilateral).let {
            listOf(it.topLeft, it.topRight, it.bottomRight, it.bottomLeft)
        }
        val width = corners.maxOf { it.x } - corners.minOf { it.x }
        val height = corners.maxOf { it.y } - corners.minOf { it.y }
        return Size2(
            width.coerceAtLeast(minimumSize.width),
            height.coerceAtLeast(minimumSize.height)
        )
    }
}
