package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.viewholder

import android.graphics.RectF
import android.view.View
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.StatusIconClickHandler
import com.belritra.datacapture.core.common.geometry.Point

/**
 * Binds the status icon view of one item: a short tap inside the icon's bounds reaches
 * clickHandler with the item's data. The fields are read from Java by StatusIconTouchListener.
 */
internal class StatusIconViewHolder(
    view: View,
    @JvmField val item: String,
    @JvmField val iconInfo: StatusIconInfo,
    @JvmField val clickHandler: StatusIconClickHandler?,
    @JvmField val hitTest: (Point, RectF) -> Boolean = { point, bounds ->
        bounds.contains(point.x, point.y)
    }
) {
    init {
        view.setOnTouchListener(StatusIconTouchListener(this))
    }
}
