package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.content.Context
import android.graphics.drawable.Drawable
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.extensions.toBase64

/**
 * The SDK's own status icon, used for a state whose icon was set to nothing.
 */
internal object DefaultIcon : BarcodePickIcon {
    override fun getDrawable(context: Context): Drawable? =
        context.getDrawable(R.drawable.sc_pick_status_icon_default)

    override fun toJson(): String? =
        PickIconRenderer.renderBitmap(this, AppAndroidEnvironment.applicationContext)?.toBase64()
}
