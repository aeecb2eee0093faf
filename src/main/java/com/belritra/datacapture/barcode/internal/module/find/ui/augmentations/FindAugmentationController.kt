/*
 * Applies the highlight setting to the augmentations of the currently tracked find items.
 * setShowHighlights stores the flag on the provider, then looks up each item's highlight in the
 * manager by the barcode identifier string. A VisibilityHighlight is shown only when highlights
 * are on and the item has a find item. If any item has such a highlight, the whole list is passed
 * to the manager's itemsUpdater once.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.augmentations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.VisibilityHighlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.AugmentationManager2

internal class FindAugmentationController(
    private val augmentationManager: AugmentationManager2,
    private val augmentationProvider: FindAugmentationProvider
) {
    /**
     * Volatile, so a list assigned from another thread is seen here; setShowHighlights reads the
     * reference once and iterates that copy.
     */
    @Volatile
    var trackedItems: List<TrackedFindItem> = emptyList()

    fun setShowHighlights(showHighlights: Boolean) {
        augmentationProvider.highlightsEnabled = showHighlights
        val items = trackedItems
        var shouldRefresh = false
        items.forEach { trackedFindItem ->
            val highlight = augmentationManager.getHighlight(
                trackedFindItem.trackedBarcode.identifier.toString()
            ) as? VisibilityHighlight
            // Items whose findItem is null stay hidden even when highlights are on.
            highlight?.isVisible = showHighlights && trackedFindItem.findItem != null
            shouldRefresh = shouldRefresh || hasTrackedItem(
                trackedBarcodeIdentifier = trackedFindItem.trackedBarcode.identifier.toString(),
                barcodeVisibilityHighlight = highlight
            )
        }
        if (shouldRefresh) {
            augmentationManager.itemsUpdater.update(items)
        }
    }

    /**
     * Returns false when there is no VisibilityHighlight; otherwise searches the current
     * trackedItems for a matching identifier string.
     */
    private fun hasTrackedItem(
        trackedBarcodeIdentifier: String,
        barcodeVisibilityHighlight: VisibilityHighlight?
    ): Boolean {
        if (barcodeVisibilityHighlight == null) return false
        return trackedItems.find {
            it.trackedBarcode.identifier.toString() == trackedBarcodeIdentifier
        } != null
    }
}
