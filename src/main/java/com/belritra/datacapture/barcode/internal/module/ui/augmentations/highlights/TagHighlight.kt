/*
 * Draws a tray label. Each update gives the view a new rounded background from cornerRadius and
 * fillColor and sets its description. When the view is a TextView it also sets the text and
 * colour, then passes the view and location to placeCentred.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations.TrayTrackedItem
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * A rounded label centred on a tray point; its content description is the label given at creation.
 */
class TagHighlight(
    private val context: Context,
    val item: TrayTrackedItem,
    val contentDescription: String,
) : Highlight {

    var text: String = ""

    /** Corner radius in dp. */
    var cornerRadius: Float = 0f
    var fillColor: Int = Color.WHITE
    var textColor: Int = Color.BLACK

    override fun update(view: View, location: Quadrilateral) {
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Inside apply, the bare name would mean the drawable's own cornerRadius, so the
            // qualifier is needed. The dp value is converted to pixels again on every update.
            cornerRadius = this@TagHighlight.cornerRadius.pxFromDp(context)
            setColor(fillColor)
        }
        view.contentDescription = contentDescription
        // Views of other types get only the background and description.
        if (view is TextView) {
            view.text = text
            view.setTextColor(textColor)
        }
        placeCentred(view, location)
    }
}
