package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

/**
 * The state a barcode's indicator is drawn in. A cluster is drawn in the state of its barcode
 * with the highest priority: a barcode waiting for a decision outranks a rejected one, which
 * outranks an accepted one, which outranks a plain recognized one.
 */
internal enum class BarcodeStatus(val priority: Int) {
    FilteredOut(0),
    Recognized(1),
    Accepted(2),
    Rejected(3),
    NotInList(4),
}
