package com.belritra.datacapture.barcode.internal.module.find.ui.positioners.utils

import com.belritra.datacapture.core.common.geometry.Anchor

internal object AnchorMappings {
    /**
     * Where a portrait anchor lands once the layout turns landscape: the portrait top edge becomes
     * the left edge and the portrait left edge the bottom edge. Its keys are the anchors the find
     * view accepts for the torch control.
     */
    val portraitToLandscape: Map<Anchor, Anchor> = mapOf(
        Anchor.TOP_LEFT to Anchor.BOTTOM_LEFT,
        Anchor.TOP_CENTER to Anchor.CENTER_LEFT,
        Anchor.TOP_RIGHT to Anchor.TOP_LEFT,
        Anchor.CENTER_LEFT to Anchor.BOTTOM_CENTER,
        Anchor.BOTTOM_LEFT to Anchor.BOTTOM_RIGHT
    )
}
