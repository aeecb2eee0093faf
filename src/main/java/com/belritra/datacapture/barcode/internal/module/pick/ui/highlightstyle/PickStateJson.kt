package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * The name a state has in the highlight style JSON (value of "barcodePickState").
 */
internal fun BarcodePickState.toJsonString(): String = when (this) {
    BarcodePickState.IGNORE -> "ignore"
    BarcodePickState.PICKED -> "picked"
    BarcodePickState.TO_PICK -> "toPick"
    BarcodePickState.UNKNOWN -> "unknown"
}
