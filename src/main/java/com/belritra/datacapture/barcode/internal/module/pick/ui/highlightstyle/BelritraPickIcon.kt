/*
 * Adapts a BelritraIcon to the pick-icon interface. The drawable comes from the icon for the given
 * context. The JSON form is that drawable rendered to a bitmap by PickIconRenderer with the
 * application context, then Base64-encoded.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.content.Context
import android.graphics.drawable.Drawable
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.extensions.toBase64
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.ui.icon.BelritraIcon

internal class BelritraPickIcon(val icon: BelritraIcon) : BarcodePickIcon {
    override fun getDrawable(context: Context): Drawable? = icon.getDrawable(context)

    /**
     * Null whenever PickIconRenderer gives no bitmap, which happens when the icon has no drawable
     * or its drawable has no positive intrinsic size.
     */
    override fun toJson(): String? =
        PickIconRenderer.renderBitmap(this, AppAndroidEnvironment.applicationContext)?.toBase64()
}
