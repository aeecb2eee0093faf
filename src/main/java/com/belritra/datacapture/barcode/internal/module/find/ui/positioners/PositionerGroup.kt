package com.belritra.datacapture.barcode.internal.module.find.ui.positioners

import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.DataCaptureViewHolder
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.PositionerStateListener
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner

/**
 * Calls each positioner in list order; the caller sets the three flags.
 */
internal class PositionerGroup(
    val dataCaptureViewHolder: DataCaptureViewHolder,
    val positioners: List<ViewPositioner>
) : PositionerStateListener {

    var viewAttached: Boolean = false
    var sizeKnown: Boolean = false
    var layoutReady: Boolean = false

    // Positions are only updated once all three conditions hold.
    fun updatePositions() {
        // If any flag is false the call does nothing and is not queued, so it must be repeated
        // once the last flag turns true.
        if (viewAttached && sizeKnown && layoutReady) {
            positioners.forEach(ViewPositioner::updatePosition)
        }
    }
}
