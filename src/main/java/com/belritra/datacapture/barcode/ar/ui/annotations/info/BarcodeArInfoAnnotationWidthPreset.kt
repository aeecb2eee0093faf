package com.belritra.datacapture.barcode.ar.ui.annotations.info

/**
 * Preset width of an info annotation.
 */
enum class BarcodeArInfoAnnotationWidthPreset {
    SMALL,
    MEDIUM,
    LARGE
}
