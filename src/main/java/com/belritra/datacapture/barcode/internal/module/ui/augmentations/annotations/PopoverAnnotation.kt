/*
 * Builds the popover as a white horizontal LinearLayout with one TextView per button, icon above
 * label, and places it beside the tracked item on each update through placeNextTo. Taps reach the
 * listener set with setListener; while none is set, taps do nothing. The trigger can be changed
 * from outside only through setTrigger.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationAnchor
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationListener
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable

/**
 * A row of buttons next to a tracked item. A tap on a button reports the button and its index, a
 * tap elsewhere on the popover reports the popover. item is what the popover belongs to and
 * identifier names it.
 */
class PopoverAnnotation(
    val item: Any,
    val buttons: List<PopoverAnnotationButton>,
    val identifier: String,
) : Annotation {
    override var annotationTrigger: AnnotationTrigger = AnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN
        private set

    private var popoverListener: PopoverAnnotationListener? = null

    var anchor: PopoverAnnotationAnchor = PopoverAnnotationAnchor.TOP

    fun setTrigger(trigger: AnnotationTrigger) {
        annotationTrigger = trigger
    }

    fun setListener(listener: PopoverAnnotationListener?) {
        popoverListener = listener
    }

    /**
     * The padding is converted from dp to pixels with the display density. On a density 2.0
     * screen, 8 dp gives 16 px, which is used around the layout and again around each button.
     */
    override fun createView(context: Context): View {
        val padding = (PADDING_DP * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            // A button's own click listener takes taps on that button, so only taps outside the
            // buttons, such as on the padding, reach this listener.
            setOnClickListener { popoverListener?.onPopoverTapped(this@PopoverAnnotation) }
            buttons.forEachIndexed { index, button ->
                addView(TextView(context).apply {
                    text = button.text
                    gravity = Gravity.CENTER
                    contentDescription = button.getContentDescription() ?: button.text
                    setCompoundDrawablesWithIntrinsicBounds(null, button.icon.getDrawable(context), null, null)
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener {
                        // The listener is read when the tap happens, so a listener set after the
                        // view was created still gets the taps.
                        popoverListener?.onPopoverButtonTapped(this@PopoverAnnotation, button, index)
                    }
                })
            }
        }
    }

    override fun update(itemLocation: Quadrilateral, arItemOffsetReference: Quadrilateral?, view: View) {
        val side = when (anchor) {
            PopoverAnnotationAnchor.TOP -> Gravity.TOP
            PopoverAnnotationAnchor.BOTTOM -> Gravity.BOTTOM
            PopoverAnnotationAnchor.LEFT -> Gravity.LEFT
            PopoverAnnotationAnchor.RIGHT -> Gravity.RIGHT
        }
        // Uses the highlight's bounds when they are given, else the item's location. The anchor
        // picks the matching Gravity side.
        view.placeNextTo(arItemOffsetReference ?: itemLocation, side)
    }

    private companion object {
        const val PADDING_DP = 8
    }
}
