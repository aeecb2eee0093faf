package com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights

import android.view.View
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Wraps a highlight so that it can be switched off without being removed: while not visible its
 * view is hidden and the wrapped highlight is not updated.
 */
class VisibilityHighlight(private val highlight: Highlight) : Highlight {

    /**
     * Read on the next update of the highlight's view.
     */
    @Volatile
    var isVisible: Boolean = true

    override fun isValid(): Boolean = highlight.isValid()

    override fun update(view: View, location: Quadrilateral) {
        view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        if (isVisible) {
            highlight.update(view, location)
        }
    }
}
