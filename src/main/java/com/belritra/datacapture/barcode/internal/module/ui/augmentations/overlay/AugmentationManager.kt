package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import android.view.View
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.Augmentation
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.BarcodeCountAugmentedItem
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation

/**
 * Keeps the count overlay's augmentations by identifier, with the highlight and popover requested
 * for each. A highlight is requested once per identifier and kept across replace calls; a popover
 * is requested when an item first appears and again when it is invalidated. The callbacks are the
 * count adapters, function references whose declared result is Any?.
 */
internal class AugmentationManager(
    private val requestHighlight: (BarcodeCountAugmentedItem, (Any) -> Unit) -> Any?,
    private val requestAnnotation: (BarcodeCountAugmentedItem, (PopoverAnnotation?) -> Unit) -> Any?,
    private val onHighlightTap: (BarcodeCountAugmentedItem, HighlightAugmentation) -> Any?,
    private val onOverlayTap: () -> Any?,
) {
    private val items = LinkedHashMap<String, Augmentation>()
    private val highlights = HashMap<String, Any>()
    private val annotations = HashMap<String, PopoverAnnotation>()

    val augmentations: List<Augmentation>
        get() = items.values.toList()

    operator fun get(identifier: String): Any? = highlights[identifier]

    fun annotationFor(identifier: String): PopoverAnnotation? = annotations[identifier]

    fun clear() {
        items.clear()
        highlights.clear()
        annotations.clear()
    }

    fun replace(augmentations: List<Augmentation>) {
        val ids = augmentations.map { it.identifier }.toSet()
        items.keys.retainAll(ids)
        highlights.keys.retainAll(ids)
        annotations.keys.retainAll(ids)
        augmentations.forEach { item ->
            val isNew = items.put(item.identifier, item) == null
            if (!highlights.containsKey(item.identifier)) {
                requestHighlight(item) { highlights[item.identifier] = it }
            }
            if (isNew) {
                requestAnnotationFor(item)
            }
        }
    }

    fun invalidate(identifier: String) {
        items[identifier]?.let { requestAnnotationFor(it) }
    }

    /**
     * A tap on the highlight drawn for identifier, in view. Returns false when nothing with a
     * highlight is kept under that identifier.
     */
    fun tapHighlight(identifier: String, view: View): Boolean {
        val item = items[identifier] ?: return false
        val highlight = highlights[identifier] as? Highlight ?: return false
        onHighlightTap(item, HighlightAugmentation(highlight, view))
        return true
    }

    /** A tap on the overlay outside any highlight; true when the tap was consumed. */
    fun tapOverlay(): Boolean = onOverlayTap() == true

    private fun requestAnnotationFor(item: Augmentation) {
        requestAnnotation(item) { annotation ->
            if (annotation != null) {
                annotations[item.identifier] = annotation
            } else {
                annotations.remove(item.identifier)
            }
        }
    }
}
