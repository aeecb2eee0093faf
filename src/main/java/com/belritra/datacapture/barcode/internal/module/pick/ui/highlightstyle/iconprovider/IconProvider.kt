package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * Supplies the icon of each state, and the icon of each state while its item is selected.
 */
interface IconProvider {
    fun getIcon(state: BarcodePickState): BarcodePickIcon

    fun getSelectedIcon(state: BarcodePickState): BarcodePickIcon
}
