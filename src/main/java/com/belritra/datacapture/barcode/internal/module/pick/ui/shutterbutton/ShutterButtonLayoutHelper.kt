package com.belritra.datacapture.barcode.internal.module.pick.ui.shutterbutton

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonView
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.internal.sdk.extensions.displayDensity
import com.belritra.datacapture.core.internal.sdk.extensions.toPixels
import com.belritra.datacapture.core.internal.sdk.utils.size
import kotlin.math.roundToInt

/**
 * Places the shutter button at the bottom of the parent in portrait, or at the end in landscape.
 * The margin is derived from offset relative to the parent's longer side.
 */
internal class ShutterButtonLayoutHelper(
    private val offset: FloatWithUnit
) {

    /**
     * Computes the margin that should be set in the parent container: at the bottom for a
     * vertically positioned shutter button, at the end otherwise.
     */
    fun computeMargin(
        context: Context,
        size: Int,
        isVertical: Boolean
    ): Int {
        // With size 0 the cap below would be zero minus an inset, so an unmeasured parent takes
        // the default offset instead.
        return if (size == 0) {
            // Fallback for when the size is not available yet: the default offset is converted
            // without a reference value.
            defaultOffset.toPixels(0f, context.displayDensity).toInt()
        } else {
            // Now convert the offset taking into account the size of the view
            val convertedOffset = offset.toPixels(size.toFloat(), context.displayDensity)
                .toInt()
                .coerceAtLeast(0)
            // Let's limit the margin, so the shutter button doesn't go out of bounds.
            val maxDistanceFromCenter = (size / 2) - when (isVertical) {
                true -> bottomInset
                else -> sideInset
            }
            // Worked example: size 1920 px and an inset of 100 px give a cap of 860. An offset
            // converting to 1000 px becomes 860.
            convertedOffset.coerceAtMost(maxDistanceFromCenter)
        }
    }

    fun applyLayout(view: View, rvParent: ViewGroup) {
        // Both casts throw ClassCastException unless the view is a ShutterButtonView and the
        // parent a RelativeLayout.
        val shutterButtonView = view as ShutterButtonView
        val parent = (rvParent as RelativeLayout)
        val context = shutterButtonView.context
        val size = parent.size

        // Wraps content and puts the view in the right place
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // viewport is in portrait
        if (size.height >= size.width) {
            // Button is positioned at the bottom of the parent
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            // In portrait the longer side passed to computeMargin is the height, so the offset is
            // measured along the axis the margin applies to.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            // We set the margin to the bottom of the parent.
            val bottomMargin = computeMargin(
                context = context,
                size = maxOf(size.width, size.height).roundToInt(),
                isVertical = true
            )

            layoutParams.setMargins(
                0,
                0,
                0,
                bottomMargin
            )
        } else {
            // viewport is in landscape
            // Button is positioned at the end of the parent
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            // In landscape the longer side is the width, so the end margin is again measured along
            // the button's axis.
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            // We set the margin to the end of the parent.
            val endMargin = computeMargin(
                context = context,
                size = maxOf(size.width, size.height).roundToInt(),
                isVertical = false
            )
            layoutParams.setMarginsRelative(
                0,
                0,
                endMargin,
                0
            )
        }

        shutterButtonView.layoutParams = layoutParams
    }

    private companion object {
        /**
         * These are created lazily on first use and shared by every instance of this helper.
         */
        private val defaultOffset by lazy(DefaultOffsetProvider())
        private val bottomInset by lazy(BottomInsetProvider())
        private val sideInset by lazy(SideInsetProvider())
    }
}
