package com.belritra.datacapture.barcode.ar.ui.annotations

/**
 * When an AR annotation is shown: on a tap of the highlight, on a scan, or on either.
 */
enum class BarcodeArAnnotationTrigger {
    HIGHLIGHT_TAP,
    HIGHLIGHT_TAP_AND_BARCODE_SCAN,
    BARCODE_SCAN
}
