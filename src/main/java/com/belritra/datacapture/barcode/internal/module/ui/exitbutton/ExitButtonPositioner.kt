/*
 * Places the exit button next to the shutter button inside a RelativeLayout and picks the side
 * from the parent's current size. A parent at least as tall as it is wide counts as portrait: the
 * button spans the shutter's height and sits to its right. Otherwise it spans the shutter's width
 * and sits above it. The casts expect an IconButtonView and a RelativeLayout and throw otherwise.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonIds
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView

internal class ExitButtonPositioner {
    fun layoutButton(view: View, parent: ViewGroup) {
        val button = view as IconButtonView
        val parentLayout = parent as RelativeLayout
        // Each call builds fresh layout params, so rules from an earlier orientation never remain.
        // For example, a 1080×1920 parent is portrait and a 1920×1080 parent is landscape. A
        // square parent counts as portrait, and so does a not-yet-measured parent, where 0 >= 0.
        button.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Portrait: to the right of the shutter button; landscape: above it.
            if (parentLayout.height >= parentLayout.width) {
                button.setGravity(Gravity.CENTER_VERTICAL)
                addRule(RelativeLayout.ALIGN_TOP, ShutterButtonIds.shutterButtonId.value)
                addRule(RelativeLayout.ALIGN_BOTTOM, ShutterButtonIds.shutterButtonId.value)
                addRule(RelativeLayout.RIGHT_OF, ShutterButtonIds.shutterButtonId.value)
                setMargins(ExitButtonPositioner.leftMargin, 0, 0, 0)
            } else {
                button.setGravity(Gravity.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_LEFT, ShutterButtonIds.shutterButtonId.value)
                addRule(RelativeLayout.ALIGN_RIGHT, ShutterButtonIds.shutterButtonId.value)
                addRule(RelativeLayout.ABOVE, ShutterButtonIds.shutterButtonId.value)
                setMargins(0, 0, 0, ExitButtonPositioner.bottomMargin)
            }
        }
    }

    companion object {
        /**
         * Each margin is converted from dp once, on first use, and every later layout reuses the
         * cached pixel value.
         */
        private val bottomMargin by lazy(ExitButtonBottomMarginProvider)
        private val leftMargin by lazy(ExitButtonLeftMarginProvider)
    }
}
