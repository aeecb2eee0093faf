package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.ui.CountOverlayView

/**
 * Holds the count overlay view, placed across the top of the count view's container.
 */
internal class CountOverlayHolder {

    var overlayView: CountOverlayView? = null

    fun buildLayoutParams(): RelativeLayout.LayoutParams =
        RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
}
