package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

/**
 * Whether a tapped barcode was scanned or filtered out.
 */
internal enum class ScanState {
    SCANNED,
    FILTERED_OUT,
}
