/*
 * Answers every icon query with the one EmptyIcon object, whatever the state. Callers always get a
 * non-null icon whose drawable and JSON are both null.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickIcon
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.EmptyIcon
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * For styles without icons: every state has EmptyIcon.
 */
internal object NoIconProvider : IconProvider {
    override fun getIcon(state: BarcodePickState): BarcodePickIcon = EmptyIcon

    /**
     * Selection changes nothing here: selected items get EmptyIcon as well.
     */
    override fun getSelectedIcon(state: BarcodePickState): BarcodePickIcon = EmptyIcon
}
