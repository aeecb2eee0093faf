package com.belritra.datacapture.barcode.count.ui.view

/**
 * A status that can be shown for a scanned barcode. NONE means the barcode has no status to show.
 */
enum class BarcodeCountStatus {
    NONE,
    NOT_AVAILABLE,
    EXPIRED,
    FRAGILE,
    LOW_STOCK,
}
