package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * An icon shown for a pick state: drawn from its drawable, serialized as a Base64 PNG.
 */
interface BarcodePickIcon {
    fun getDrawable(context: Context): Drawable?

    fun toJson(): String?
}
