package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.behaviour

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconProviderFor
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle

/**
 * Makes a new behavior for every highlight view, showing the icons set on the style.
 */
internal class StatusIconBehaviorFactory {
    fun create(icons: BarcodePickViewHighlightStyle.RectangularWithIcons): StatusIconBehavior =
        StatusIconBehavior(icons.iconProviderFor())
}
