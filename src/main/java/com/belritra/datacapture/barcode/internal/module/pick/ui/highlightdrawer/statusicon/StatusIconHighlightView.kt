/*
 * Builds a frame layout in its parent's context that inserts itself into that parent while it is
 * being constructed; its four other arguments are kept only as public read-only properties.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon

import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.behaviour.StatusIconBehavior
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.drawdata.StatusIconSizeConstraint
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider.BarcodePickStyleElement
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider.BarcodePickStyleElementProvider
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle

/**
 * The status-icon highlight of one container; it adds itself to parentView.
 */
internal class StatusIconHighlightView(
    parentView: FrameLayout,
    val elementBehavior: StatusIconBehavior,
    val elementProvider: BarcodePickStyleElementProvider<BarcodePickStyleElement?>,
    val icons: BarcodePickViewHighlightStyle.RectangularWithIcons,
    val sizeConstraint: StatusIconSizeConstraint
) : FrameLayout(parentView.context) {
    init {
        // Because the view is added here, a caller must not add it again; ViewGroup.addView throws
        // while a view already has a parent.
        parentView.addView(this)
    }
}
