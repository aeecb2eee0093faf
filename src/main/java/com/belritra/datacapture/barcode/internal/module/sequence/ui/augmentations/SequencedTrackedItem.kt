package com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations

import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Something the sequence view highlights: a barcode or a tray point.
 */
sealed interface SequencedTrackedItem {
    val identifier: String
    val quadrilateral: Quadrilateral
    val trackingKey: String
    val trackingQuadrilateral: Quadrilateral
}
