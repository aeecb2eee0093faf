package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

/**
 * Binds the count view's list button to its container and brings it up to date.
 */
internal interface BindListButtonPlugin {
    fun bindListButton()
    fun updateListButton()
}
