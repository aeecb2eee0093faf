package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

/**
 * Preset width of an info annotation.
 */
enum class InfoAnnotationWidthPreset {
    SMALL,
    MEDIUM,
    LARGE
}
