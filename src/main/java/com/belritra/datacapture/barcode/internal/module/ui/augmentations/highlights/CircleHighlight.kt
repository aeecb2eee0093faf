package com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations.BarcodeTrackedItem
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.style.Brush

/**
 * A circle centred on a barcode, painted with its brush, showing a text or an icon.
 */
class CircleHighlight(
    val item: BarcodeTrackedItem,
    val kind: HighlightKind,
    val data: String?,
) : Highlight {

    /** The brush that paints the circle. */
    var brush: Brush = DEFAULT_BRUSH
    var text: String = ""
    var icon: BelritraIcon? = null

    /** Colour of the text and the direction arrow. */
    var arrowColor: Int = Color.BLACK

    /** Back to an empty white circle with black text and no icon. */
    fun resetAppearance() {
        brush = DEFAULT_BRUSH
        text = ""
        icon = null
        arrowColor = Color.BLACK
    }

    override fun update(view: View, location: Quadrilateral) {
        val context = view.context
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(brush.fillColor)
            setStroke(brush.strokeWidth.pxFromDp(context).toInt(), brush.strokeColor)
        }
        if (view is TextView) {
            view.text = text
            view.setTextColor(arrowColor)
            view.setCompoundDrawablesWithIntrinsicBounds(icon?.getDrawable(context), null, null, null)
        }
        placeCentred(view, location)
    }

    private companion object {
        val DEFAULT_BRUSH = Brush(Color.WHITE, Color.WHITE, 0f)
    }
}

/** Centres view on the middle of location. */
internal fun placeCentred(view: View, location: Quadrilateral) {
    val centerX = (location.topLeft.x + location.topRight.x + location.bottomRight.x + location.bottomLeft.x) / 4f
    val centerY = (location.topLeft.y + location.topRight.y + location.bottomRight.y + location.bottomLeft.y) / 4f
    view.translationX = centerX - view.width / 2f
    view.translationY = centerY - view.height / 2f
}
