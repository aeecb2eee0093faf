/*
 * A pick icon backed by a drawable resource id, which is loaded lazily and serialized as a
 * base64-encoded rendered bitmap.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.content.Context
import android.graphics.drawable.Drawable
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.extensions.toBase64

internal class ResourceIcon(private val resourceId: Int) : BarcodePickIcon {

    private var _drawable: Drawable? = null

    /**
     * The first drawable that loads is cached and returned on later calls, even when a different
     * context is passed. A null result is not cached, so the load is retried on the next call.
     */
    override fun getDrawable(context: Context): Drawable? {
        return _drawable ?: run {
            val drawable = context.getDrawable(resourceId)
            _drawable = drawable
            return@run drawable
        }
    }

    /**
     * Two instances are equal exactly when their resource ids match, which keeps equality
     * consistent with hashCode.
     */
    override fun equals(other: Any?) =
        this === other ||
            other != null &&
            ResourceIcon::class.java == other::class.java &&
            resourceId == (other as ResourceIcon).resourceId

    override fun hashCode() = resourceId

    override fun toJson(): String? =
        PickIconRenderer.renderBitmap(this, AppAndroidEnvironment.applicationContext)?.toBase64()
}
