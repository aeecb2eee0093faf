package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.statusicon.StatusIconAnnotationAnchor
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.statusicon.StatusIconState
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.statusicon.StatusIconView
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import kotlin.properties.Delegates

/**
 * A status icon next to a tracked item; a tap toggles between icon only and icon with text. Every
 * real change of a property redraws the view on the main thread.
 */
class StatusIconAnnotation : Annotation {
    override var annotationTrigger: AnnotationTrigger = AnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN

    var anchor: StatusIconAnnotationAnchor = StatusIconAnnotationAnchor.TOP

    internal var statusIconView: StatusIconView? = null
        private set

    var icon: BelritraIcon? by observed(null)
    var text: String? by observed(null)
    var textSize: Float by observed(AnnotationDefaults.DEFAULT_TEXT_SIZE)
    var typeface: Typeface? by observed(AnnotationDefaults.DEFAULT_TEXT_TYPEFACE)
    var color: Int by StatusIconColorObserver(Color.WHITE, this)
    var state: StatusIconState by StatusIconStateObserver(StatusIconState.COLLAPSED, this)

    val colorStateList: ColorStateList
        get() = ColorStateList.valueOf(color)

    private fun <T> observed(initialValue: T) =
        Delegates.observable(initialValue) { _, oldValue, newValue ->
            if (oldValue != newValue) statusIconView?.runOnMainThread(StatusIconUpdater(this))
        }

    override fun createView(context: Context): View {
        return StatusIconView(context).also { view ->
            view.state = state
            StatusIconUpdater(this)(view)
            view.setOnClickListener {
                state = if (state == StatusIconState.EXPANDED) StatusIconState.COLLAPSED else StatusIconState.EXPANDED
            }
            statusIconView = view
        }
    }

    override fun update(itemLocation: Quadrilateral, arItemOffsetReference: Quadrilateral?, view: View) {
        val side = when (anchor) {
            StatusIconAnnotationAnchor.TOP -> Gravity.TOP
            StatusIconAnnotationAnchor.BOTTOM -> Gravity.BOTTOM
            StatusIconAnnotationAnchor.LEFT -> Gravity.LEFT
            StatusIconAnnotationAnchor.RIGHT -> Gravity.RIGHT
        }
        view.placeNextTo(arItemOffsetReference ?: itemLocation, side)
    }
}
