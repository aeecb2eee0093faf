package com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights

/**
 * What a highlight shows inside its shape.
 */
enum class HighlightKind {
    ICON,
}
