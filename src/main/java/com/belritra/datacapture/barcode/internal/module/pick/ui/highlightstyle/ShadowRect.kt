package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

/**
 * A shadow cast by a highlight rectangle: its offset and blur radius in pixels, and its colour.
 */
data class ShadowRect(
    val offsetX: Float,
    val offsetY: Float,
    val blurRadius: Float,
    val color: Int
)
