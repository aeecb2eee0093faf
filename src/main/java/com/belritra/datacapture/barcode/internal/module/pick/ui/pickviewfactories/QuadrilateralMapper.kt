package com.belritra.datacapture.barcode.internal.module.pick.ui.pickviewfactories

import com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview.DataCaptureViewHolder

/**
 * Maps quadrilaterals from frame coordinates into the coordinates of the capture view.
 */
internal class QuadrilateralMapper(private val dataCaptureViewHolder: DataCaptureViewHolder)
