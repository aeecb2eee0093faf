package com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.center
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.style.Brush

/**
 * A highlight that shows a barcode's data, painted with its brush and centred on the barcode. A
 * TextView shows the data; any view gets the brush as its background.
 */
class DataHighlight(val data: String?) : Highlight {

    var brush: Brush = Brush.transparent()

    override fun update(view: View, location: Quadrilateral) {
        if (view is TextView) {
            view.text = data.orEmpty()
        }
        view.background = GradientDrawable().apply {
            setColor(brush.fillColor)
            setStroke(brush.strokeWidth.pxFromDp().toInt(), brush.strokeColor)
        }
        val center = location.center
        view.x = center.x - view.width / 2f
        view.y = center.y - view.height / 2f
    }
}
