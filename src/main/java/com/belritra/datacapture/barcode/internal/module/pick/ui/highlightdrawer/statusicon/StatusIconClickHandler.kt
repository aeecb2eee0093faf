package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon

/**
 * Called when the status icon of an item is tapped, with the data of that item.
 */
fun interface StatusIconClickHandler {
    fun invoke(itemData: String)
}
