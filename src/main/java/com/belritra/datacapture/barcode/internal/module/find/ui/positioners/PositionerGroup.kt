package com.belritra.datacapture.barcode.internal.module.find.ui.positioners

import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.DataCaptureViewHolder
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.PositionerStateListener
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner

/**
 * Calls each positioner in list order. It registers with the holder, which sets layoutReady; it
 * follows the holder's window attachment and size for the other two flags.
 */
internal class PositionerGroup(
    val dataCaptureViewHolder: DataCaptureViewHolder,
    val positioners: List<ViewPositioner>
) : PositionerStateListener {

    var viewAttached: Boolean = false
    var sizeKnown: Boolean = false
    var layoutReady: Boolean = false

    init {
        dataCaptureViewHolder.positioners.add(this)
        dataCaptureViewHolder.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                viewAttached = true
                updatePositions()
            }

            override fun onViewDetachedFromWindow(v: View) {
                viewAttached = false
            }
        })
        dataCaptureViewHolder.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val known = v.width > 0 && v.height > 0
            if (known != sizeKnown) {
                sizeKnown = known
                updatePositions()
            }
        }
    }

    // Positions are only updated once all three conditions hold.
    fun updatePositions() {
        // If any flag is false the call does nothing and is not queued, so it must be repeated
        // once the last flag turns true.
        if (viewAttached && sizeKnown && layoutReady) {
            positioners.forEach(ViewPositioner::updatePosition)
        }
    }
}
