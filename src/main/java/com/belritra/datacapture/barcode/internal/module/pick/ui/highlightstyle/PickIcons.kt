/*
 * Build pick icons from a resource id, a bitmap or a BelritraIcon, and fall back to the caller's
 * default when the input is missing.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.graphics.Bitmap
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * A resource id of 0 counts as no resource, since Android uses 0 as the null resource id.
 */
internal fun PickIconReceiver.iconFromResource(resourceId: Int, default: BarcodePickIcon): BarcodePickIcon =
    (resourceId.takeIf { it != 0 }?.let { ResourceIcon(it) })
        ?: default

internal fun PickIconReceiver.iconFromBitmap(bitmap: Bitmap?, default: BarcodePickIcon): BarcodePickIcon =
    bitmap?.let { BitmapIcon(it) } ?: default

internal fun PickIconReceiver.iconFromBelritraIcon(belritraIcon: BelritraIcon?, default: BarcodePickIcon): BarcodePickIcon =
    belritraIcon?.let { BelritraPickIcon(it) } ?: default
