/*
 * Reapplies a tracked entry's current state to its views. The highlight is updated and laid out
 * first, so the annotation placement that follows sees its final size.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import com.belritra.datacapture.barcode.internal.module.extensions.measureAndLayout

internal class AugmentationRefreshTask(
    private val trackedAugmentation: TrackedAugmentation,
    private val overlayManager: AugmentationOverlayManager,
) : () -> Unit {
    override fun invoke() {
        val highlightAugmentation = trackedAugmentation.highlightAugmentation?.apply {
            highlight.update(
                view,
                trackedAugmentation.highlightLocation,
            )
            view.measureAndLayout(overlayManager.overlayLayout)
        }
        // Without an annotation, only the highlight is refreshed; a missing highlight is passed on
        // as null.
        trackedAugmentation.annotationAugmentation?.apply {
            overlayManager.overlayLayout.updateOverlay(
                location = trackedAugmentation.location,
                annotationAugmentation = this,
                highlightAugmentation = highlightAugmentation,
            )
        }
    }
}
