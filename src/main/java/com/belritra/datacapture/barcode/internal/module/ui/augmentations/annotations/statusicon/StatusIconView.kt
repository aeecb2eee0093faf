package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.statusicon

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.statusicon.StatusIconState.EXPANDED
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable

/**
 * A rounded badge holding a status icon and, while expanded, its text. The badge colour comes from
 * the colour state list.
 */
class StatusIconView(context: Context) : LinearLayout(context) {
    internal val iconView: ImageView = ImageView(context)
    internal val textView: TextView = TextView(context)
    private val background = GradientDrawable().apply {
        cornerRadius = CORNER_RADIUS_DP * resources.displayMetrics.density
    }

    internal var state: StatusIconState = StatusIconState.COLLAPSED

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackground(background)
        addView(iconView)
        addView(textView)
        textView.visibility = View.GONE
    }

    fun update(
        icon: BelritraIcon?,
        text: String?,
        colorStateList: ColorStateList?,
        textSize: Float,
        typeface: Typeface?,
    ) {
        iconView.setImageDrawable(icon?.getDrawable(context))
        textView.text = text
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        textView.typeface = typeface
        textView.visibility = if (state == EXPANDED && !text.isNullOrEmpty()) View.VISIBLE else View.GONE
        background.color = colorStateList
    }

    private companion object {
        const val CORNER_RADIUS_DP = 16f
    }
}
