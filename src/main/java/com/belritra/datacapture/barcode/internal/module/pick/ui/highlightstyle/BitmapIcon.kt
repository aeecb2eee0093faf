/*
 * Adapts a fixed Bitmap to the pick-icon interface: it is drawn through a BitmapDrawable with the
 * context's resources and serialized by Base64-encoding that same bitmap.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.belritra.datacapture.core.internal.sdk.extensions.toBase64

internal class BitmapIcon(val bitmap: Bitmap) : BarcodePickIcon {
    override fun getDrawable(context: Context): Drawable =
        BitmapDrawable(context.resources, bitmap)

    override fun toJson(): String = bitmap.toBase64()
}
