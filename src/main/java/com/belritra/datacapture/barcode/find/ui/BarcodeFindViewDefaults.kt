package com.belritra.datacapture.barcode.find.ui

import com.belritra.datacapture.core.common.geometry.Anchor

/**
 * Default placement of the find view's torch control. The portrait default is a key of
 * AnchorMappings.portraitToLandscape and maps to the landscape default.
 */
object BarcodeFindViewDefaults {
    val defaultTorchControlPosition: Anchor = Anchor.TOP_LEFT
    val defaultTorchControlPositionLandscape: Anchor = Anchor.BOTTOM_LEFT
}
