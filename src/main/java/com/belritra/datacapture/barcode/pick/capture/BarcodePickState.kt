package com.belritra.datacapture.barcode.pick.capture

/**
 * Where an item stands in a pick session: still to pick, already picked, to be ignored, or not
 * known to the session.
 */
enum class BarcodePickState {
    IGNORE,
    PICKED,
    TO_PICK,
    UNKNOWN
}
