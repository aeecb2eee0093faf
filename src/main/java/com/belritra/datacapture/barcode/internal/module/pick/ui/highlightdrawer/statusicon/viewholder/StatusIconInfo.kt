package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.viewholder

import android.graphics.RectF

/**
 * Where a status icon is drawn, in the coordinates of the view that holds the icon views.
 */
internal class StatusIconInfo(@JvmField var bounds: RectF)
