/*
 * Represents one tray as a trackable item anchored at a single point, identified by the tray key
 * for the given index.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations

import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral

class TrayTrackedItem(val tray: SequencedTrackedTray, index: Int, val point: Point) : SequencedTrackedItem {

    override val identifier: String = tray.getTrayKey(index)

    /**
     * Builds a 2-by-2 square centred on point: point (10, 20) gives corners (9, 19) to (11, 21).
     */
    override val quadrilateral: Quadrilateral
        get() = Quadrilateral(
            Point(point.x - 1f, point.y - 1f),
            Point(point.x + 1f, point.y - 1f),
            Point(point.x + 1f, point.y + 1f),
            Point(point.x - 1f, point.y + 1f)
        )

    /**
     * The tray key serves as both identifier and tracking key, and the tracking quadrilateral is
     * the same small square.
     */
    override val trackingKey: String
        get() = identifier

    override val trackingQuadrilateral: Quadrilateral
        get() = quadrilateral

}
