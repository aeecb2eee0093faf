package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

/**
 * Where a scanned barcode stands against the capture list.
 */
internal enum class ListStatus {
    IN_LIST,
    NOT_IN_LIST,
    NOT_USING_LIST,
}
