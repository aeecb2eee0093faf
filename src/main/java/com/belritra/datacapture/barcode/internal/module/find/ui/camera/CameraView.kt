package com.belritra.datacapture.barcode.internal.module.find.ui.camera

import android.content.Context
import android.widget.LinearLayout
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Bar holding the find view's camera controls. CameraControlsPositioner sets its orientation,
 * placement and compact flag.
 */
internal class CameraView(context: Context) : LinearLayout(context) {

    /**
     * Set for small layouts that are not full screen; takes effect on the next updateLayout().
     */
    var compactLayout: Boolean = false

    /**
     * Spaces the controls along the bar's axis, closer together in the compact layout.
     */
    fun updateLayout() {
        val gap = if (compactLayout) COMPACT_GAP_DP.pxFromDp() else GAP_DP.pxFromDp()
        for (index in 1 until childCount) {
            val params = getChildAt(index).layoutParams as LayoutParams
            params.marginStart = if (orientation == HORIZONTAL) gap else 0
            params.topMargin = if (orientation == HORIZONTAL) 0 else gap
            getChildAt(index).layoutParams = params
        }
        requestLayout()
    }

    private companion object {
        const val GAP_DP = 16
        const val COMPACT_GAP_DP = 4
    }
}
