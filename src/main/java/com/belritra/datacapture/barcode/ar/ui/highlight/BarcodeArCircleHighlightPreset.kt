package com.belritra.datacapture.barcode.ar.ui.highlight

/**
 * Look of a circle highlight: a plain dot, or a circle that carries an icon.
 */
enum class BarcodeArCircleHighlightPreset {
    DOT,
    ICON
}
