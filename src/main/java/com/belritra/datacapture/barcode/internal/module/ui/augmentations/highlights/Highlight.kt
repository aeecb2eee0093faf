package com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights

import android.view.View
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * A highlight drawn over a tracked item; update restyles and places its view for the item's
 * current location.
 */
interface Highlight {
    fun update(view: View, location: Quadrilateral)

    /**
     * A highlight is valid unless it says otherwise; invalid ones are not drawn.
     */
    fun isValid(): Boolean = true
}
