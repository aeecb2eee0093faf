package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import android.graphics.Color
import android.graphics.Typeface

/**
 * Starting styles of info annotation parts: dark text on a white body, with darker header and
 * footer bands in light grey.
 */
internal object AnnotationDefaults {
    const val DEFAULT_TEXT_SIZE: Float = 14f
    val DEFAULT_TEXT_TYPEFACE: Typeface = Typeface.DEFAULT
    const val DEFAULT_TEXT_COLOR: Int = Color.BLACK
    const val DEFAULT_HEADER_BACKGROUND_COLOR: Int = 0xFFE0E0E0.toInt()
    const val DEFAULT_BODY_BACKGROUND_COLOR: Int = Color.WHITE
    const val DEFAULT_FOOTER_BACKGROUND_COLOR: Int = 0xFFE0E0E0.toInt()
}
