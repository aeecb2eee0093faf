/*
 * Places a CountOverlayView at the top of the camera view rectangle, offset by margin from the
 * top. When the camera view is at least maxWidth wide, the overlay is maxWidth wide and centred
 * horizontally. When it is narrower, the overlay fills the width minus margin on each side.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.positioners

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.find.ui.FindViewDimensions
import com.belritra.datacapture.barcode.internal.module.find.ui.MeasurementsProvider
import com.belritra.datacapture.barcode.internal.module.find.ui.ShouldShowProvider
import com.belritra.datacapture.barcode.internal.module.ui.CountOverlayView
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner

internal class TopCenteredPositioner(
    val view: CountOverlayView,
    val shouldShow: ShouldShowProvider,
    val measurementsGetter: MeasurementsProvider,
) : ViewPositioner {

    override fun updatePosition() {
        val shouldDisplay = shouldShow()
        val cameraViewRect = measurementsGetter().cameraViewRect

        val cameraViewWidth = cameraViewRect.width()
        val cameraViewLeft = cameraViewRect.left

        // For example, with maxWidth 600 and margin 16, a 500-wide camera view gives 468 and an
        // 800-wide one gives 600.
        val layoutParams = RelativeLayout.LayoutParams(
            if (cameraViewWidth < FindViewDimensions.maxWidth.toInt()) {
                cameraViewWidth - FindViewDimensions.margin.toInt() * 2
            } else {
                FindViewDimensions.maxWidth.toInt()
            },
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Both rules align to the parent's origin, so the left and top margins add the rect's
            // left and top to follow the camera view's position.
            addRule(RelativeLayout.ALIGN_PARENT_START)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)

            if (cameraViewWidth < FindViewDimensions.maxWidth.toInt()) {
                setMargins(
                    cameraViewLeft + FindViewDimensions.margin.toInt(),
                    cameraViewRect.top + FindViewDimensions.margin.toInt(),
                    FindViewDimensions.margin.toInt(),
                    0
                )
            } else {
                // Integer division rounds down, so an odd difference leaves one pixel uncentred.
                // For example, 801 − 600 gives 100 on each side.
                val sideMargin = (cameraViewWidth - FindViewDimensions.maxWidth.toInt()) / 2

                setMargins(
                    cameraViewLeft + sideMargin,
                    cameraViewRect.top + FindViewDimensions.margin.toInt(),
                    sideMargin,
                    0
                )
            }
        }
        view.visibility = if (shouldDisplay) View.VISIBLE else View.INVISIBLE
        view.layoutParams = layoutParams
    }
}
