package com.belritra.datacapture.core.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.internal.sdk.extensions.toPixels
import com.belritra.datacapture.core.internal.sdk.ui.NativeDataCaptureView

/**
 * Shows the camera preview with controls placed at anchors on top of it, and maps frame
 * coordinates to its own.
 */
class DataCaptureView(context: Context) : FrameLayout(context) {

    private val impl = NativeDataCaptureView()

    internal val controls = mutableListOf<View>()

    /** Where the logo is moved from its default place. */
    var logoOffset: PointWithUnit = PointWithUnit(0f, 0f, MeasureUnit.PIXEL)

    fun _impl(): NativeDataCaptureView = impl

    fun mapFramePointToView(point: Point): Point = impl.mapFramePointToView(point)

    /**
     * Places control at anchor, moved inwards from the anchored edges by offset (a centred axis is
     * moved along its positive direction). A control already shown is moved to the new place.
     */
    fun addControl(control: View, anchor: Anchor, offset: PointWithUnit) {
        removeControl(control)
        val density = resources.displayMetrics.density
        val dx = FloatWithUnit(offset.x, offset.unit).toPixels(width.toFloat(), density).toInt()
        val dy = FloatWithUnit(offset.y, offset.unit).toPixels(height.toFloat(), density).toInt()
        val params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            gravityOf(anchor)
        )
        when (anchor) {
            Anchor.TOP_RIGHT, Anchor.CENTER_RIGHT, Anchor.BOTTOM_RIGHT -> params.rightMargin = dx
            else -> params.leftMargin = dx
        }
        when (anchor) {
            Anchor.BOTTOM_LEFT, Anchor.BOTTOM_CENTER, Anchor.BOTTOM_RIGHT -> params.bottomMargin = dy
            else -> params.topMargin = dy
        }
        controls.add(control)
        addView(control, params)
    }

    /** Takes control off the view; a control that is not shown is ignored. */
    fun removeControl(control: View) {
        if (controls.remove(control)) {
            removeView(control)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        impl.setViewSize(w.toFloat(), h.toFloat())
    }

    private fun gravityOf(anchor: Anchor): Int = when (anchor) {
        Anchor.TOP_LEFT -> Gravity.TOP or Gravity.LEFT
        Anchor.TOP_CENTER -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
        Anchor.TOP_RIGHT -> Gravity.TOP or Gravity.RIGHT
        Anchor.CENTER_LEFT -> Gravity.CENTER_VERTICAL or Gravity.LEFT
        Anchor.CENTER -> Gravity.CENTER
        Anchor.CENTER_RIGHT -> Gravity.CENTER_VERTICAL or Gravity.RIGHT
        Anchor.BOTTOM_LEFT -> Gravity.BOTTOM or Gravity.LEFT
        Anchor.BOTTOM_CENTER -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        Anchor.BOTTOM_RIGHT -> Gravity.BOTTOM or Gravity.RIGHT
    }
}
