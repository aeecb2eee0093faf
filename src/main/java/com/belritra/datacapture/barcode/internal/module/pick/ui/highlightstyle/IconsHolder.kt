/*
 * Stores per-state icons for the normal and selected looks of pick highlights. Setters accept a
 * bitmap, a drawable resource or a BelritraIcon, and the getters read the icons back by state.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.graphics.Bitmap
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.ui.icon.BelritraIcon

internal class IconsHolder : BarcodePickHighlightStyleIconsHolder {

    /**
     * A later setter call for the same state replaces the earlier entry.
     */
    private val icons: MutableMap<BarcodePickState, BarcodePickIcon> = mutableMapOf()

    private val selectedIcons: MutableMap<BarcodePickState, BarcodePickIcon> = mutableMapOf()

    /**
     * A null bitmap stores DefaultIcon, so clearing a normal icon falls back to the default look
     * rather than removing it.
     */
    override fun setIcon(bitmap: Bitmap?, state: BarcodePickState) {
        icons[state] = PickIconReceiver.iconFromBitmap(bitmap, DefaultIcon)
    }

    /**
     * Unlike the normal icon, a null bitmap here stores EmptyIcon, which buildStateIconsArray
     * skips when serializing.
     */
    override fun setHighlightIcon(bitmap: Bitmap?, state: BarcodePickState) {
        selectedIcons[state] = PickIconReceiver.iconFromBitmap(bitmap, EmptyIcon)
    }

    override fun setIcon(drawableId: Int, state: BarcodePickState) {
        icons[state] = PickIconReceiver.iconFromResource(drawableId, DefaultIcon)
    }

    override fun setHighlightIcon(drawableId: Int, state: BarcodePickState) {
        selectedIcons[state] = PickIconReceiver.iconFromResource(drawableId, EmptyIcon)
    }

    override fun setIcon(icon: BelritraIcon, state: BarcodePickState) {
        icons[state] = PickIconReceiver.iconFromBelritraIcon(icon, DefaultIcon)
    }

    override fun setHighlightIcon(icon: BelritraIcon, state: BarcodePickState) {
        selectedIcons[state] = PickIconReceiver.iconFromBelritraIcon(icon, EmptyIcon)
    }

    /**
     * A state that was never set yields EmptyIcon, not DefaultIcon. DefaultIcon appears only after
     * a setter received a null bitmap or a resource id of zero.
     */
    override fun getIcon(state: BarcodePickState): BarcodePickIcon =
        icons[state] ?: EmptyIcon

    override fun getSelectedIcon(state: BarcodePickState): BarcodePickIcon =
        selectedIcons[state] ?: EmptyIcon
}
