package com.belritra.datacapture.barcode.pick.ui

/**
 * Settings of a BarcodePickView: the smallest size, in pixels, a highlight is shown at.
 */
class BarcodePickViewSettings(
    var minimumHighlightWidthPx: Float = 0f,
    var minimumHighlightHeightPx: Float = 0f
)
