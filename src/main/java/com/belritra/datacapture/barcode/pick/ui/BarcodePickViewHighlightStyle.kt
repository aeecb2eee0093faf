package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickHighlightStyleIconsHolder
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.IconsHolder

/**
 * How a BarcodePickView highlights items. The WithIcons styles also show an icon per state; their
 * icons are set through the style itself and kept in _iconsHolder.
 */
sealed class BarcodePickViewHighlightStyle {

    class Rectangular : BarcodePickViewHighlightStyle()

    class Dot : BarcodePickViewHighlightStyle()

    class CustomView : BarcodePickViewHighlightStyle()

    class RectangularWithIcons private constructor(
        val _iconsHolder: BarcodePickHighlightStyleIconsHolder
    ) : BarcodePickViewHighlightStyle(), BarcodePickHighlightStyleIconsHolder by _iconsHolder {
        constructor() : this(IconsHolder())
    }

    class DotWithIcons private constructor(
        val _iconsHolder: BarcodePickHighlightStyleIconsHolder
    ) : BarcodePickViewHighlightStyle(), BarcodePickHighlightStyleIconsHolder by _iconsHolder {
        constructor() : this(IconsHolder())
    }
}
