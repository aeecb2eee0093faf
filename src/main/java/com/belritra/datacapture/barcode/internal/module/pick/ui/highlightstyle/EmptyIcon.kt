package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * No icon: nothing to draw and nothing to serialize.
 */
internal object EmptyIcon : BarcodePickIcon {
    override fun getDrawable(context: Context): Drawable? = null

    override fun toJson(): String? = null
}
