package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.AugmentationItem
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps one highlight per tracked item, keyed by the item's identifier, and hands each new list of
 * items to the overlay.
 */
internal class AugmentationManager2(
    /**
     * Creates the highlight of an item seen for the first time; null gives it none.
     */
    private val highlightFactory: (AugmentationItem) -> Highlight?,
    /**
     * The overlay that draws the items, with their highlights from getHighlight.
     */
    private val onItemsUpdated: (List<AugmentationItem>) -> Unit
) {
    private val highlights = ConcurrentHashMap<String, Highlight>()

    val itemsUpdater = ItemsUpdater()

    fun getHighlight(identifier: String): Highlight? = highlights[identifier]

    inner class ItemsUpdater {
        /**
         * Drops the highlights of items no longer in the list, creates those of new items, then
         * passes the list to the overlay.
         */
        fun update(items: List<AugmentationItem>) {
            val identifiers = items.map { it.getIdentifier() }.toSet()
            highlights.keys.retainAll(identifiers)
            items.forEach { item ->
                val identifier = item.getIdentifier()
                if (!highlights.containsKey(identifier)) {
                    highlightFactory(item)?.let { highlights[identifier] = it }
                }
            }
            onItemsUpdated(items)
        }
    }
}
