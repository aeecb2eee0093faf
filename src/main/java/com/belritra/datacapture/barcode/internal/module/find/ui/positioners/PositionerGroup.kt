package com.belritra.datacapture.barcode.internal.module.find.ui.positioners

import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.DataCaptureViewHolder
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.PositionerStateListener
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner

/**
 * Calls each positioner in list order. It registers with the holder, which sets layoutReady; the
 * other two flags are read from the holder's window attachment and size.
 */
internal class PositionerGroup(
    val dataCaptureViewHolder: DataCaptureViewHolder,
    val positioners: List<ViewPositioner>
) : PositionerStateListener {

    val viewAttached: Boolean get() = dataCaptureViewHolder.isAttachedToWindow
    val sizeKnown: Boolean get() = dataCaptureViewHolder.width > 0 && dataCaptureViewHolder.height > 0
    var layoutReady: Boolean = false

    init {
        dataCaptureViewHolder.positioners.add(this)
        dataCaptureViewHolder.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = updatePositions()

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
        dataCaptureViewHolder.addOnLayoutChangeListener { _, _, _, _, _, oldLeft, oldTop, oldRight, oldBottom ->
            // Once more when the size turns known; the holder itself notifies on later changes.
            if (sizeKnown && (oldRight <= oldLeft || oldBottom <= oldTop)) {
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
