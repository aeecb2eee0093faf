package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.highlights

import com.belritra.datacapture.core.ui.style.Brush

/**
 * Builds the brush that AR highlights use when none is set: a translucent fill with a solid
 * outline.
 */
internal object HighlightDefaultsInitializer : () -> Brush {

    private const val FILL_COLOR = 0x4D2EC1CE
    private const val STROKE_COLOR = 0xFF2EC1CE.toInt()
    private const val STROKE_WIDTH_DP = 2f

    override fun invoke(): Brush = Brush(FILL_COLOR, STROKE_COLOR, STROKE_WIDTH_DP)
}
