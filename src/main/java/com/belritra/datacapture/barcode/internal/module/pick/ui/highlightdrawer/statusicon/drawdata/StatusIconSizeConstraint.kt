package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.drawdata

import com.belritra.datacapture.barcode.internal.module.pick.ui.pickviewfactories.QuadrilateralMapper
import com.belritra.datacapture.core.common.geometry.Size2

/**
 * The size bounds of a status-icon highlight: never smaller than minimumSize (pixels), with the
 * mapper from frame to view coordinates.
 */
internal class StatusIconSizeConstraint(
    private val mapper: QuadrilateralMapper,
    val minimumSize: Size2
)
