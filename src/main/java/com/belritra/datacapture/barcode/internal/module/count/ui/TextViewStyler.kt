/*
 * Styles a TextView with white 16sp text on a transparent background and a drop shadow in
 * `shadowColor`. The shadow's 4dp radius and (0, 2dp) offset are converted to pixels with
 * `pxFromDp`.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object TextViewStyler {
    val shadowColor = Color.parseColor("#80000000")

    fun applyStyle(view: TextView) = view.run {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.TRANSPARENT)
        setShadowLayer(
            4f.pxFromDp(),
            0f.pxFromDp(),
            2f.pxFromDp(),
            TextViewStyler.shadowColor
        )
    }
}
