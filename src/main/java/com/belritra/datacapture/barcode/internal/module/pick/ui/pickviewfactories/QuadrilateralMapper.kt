package com.belritra.datacapture.barcode.internal.module.pick.ui.pickviewfactories

import com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview.DataCaptureViewHolder
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Maps quadrilaterals from frame coordinates into the coordinates of the capture view.
 */
internal class QuadrilateralMapper(private val dataCaptureViewHolder: DataCaptureViewHolder) {
    fun map(frameQuadrilateral: Quadrilateral): Quadrilateral =
        dataCaptureViewHolder.mapFrameQuadrilateralToView(frameQuadrilateral)
}
