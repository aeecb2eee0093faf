package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation

/**
 * Applies a newly delivered annotation to the overlay. The update scope depends on whether its
 * view is already attached and whether other tracked entries exist.
 */
internal class OverlayUpdateTask(
    private val annotationAugmentation: AnnotationAugmentation,
    private val overlayManager: AugmentationOverlayManager,
    private val highlightAugmentation: HighlightAugmentation?,
    private val trackedAugmentation: TrackedAugmentation,
) : () -> Unit {

    override fun invoke() {
        // A non-null parent means the annotation view is already in the view hierarchy.
        if (annotationAugmentation.view.parent != null) {
            // The new annotation is already attached to the hierarchy.
            // Only the annotation of the new object has to be updated in this case;
            overlayManager.updateAnnotation(
                annotationAugmentation,
                highlightAugmentation,
            )
        } else if (overlayManager.trackedAugmentations.isNotEmpty()) {
            // The overlay does not only contain the newly added object. Instead of
            // updating the whole overlay, update ONLY the annotations;
            overlayManager.trackedAugmentations.forEach {
                // Entries whose annotation has not arrived yet are skipped, so only their
                // highlight stays in the overlay.
                it.annotationAugmentation?.let { annotationAugmentation ->
                    overlayManager.updateAnnotation(
                        annotationAugmentation,
                        it.highlightAugmentation,
                    )
                }
            }
        } else {
            // This is the first object we are dealing with, update the whole overlay
            overlayManager.updateOverlay(
                location = trackedAugmentation.location,
                trackedCode = trackedAugmentation.track,
                annotationAugmentation = annotationAugmentation,
                highlightAugmentation = trackedAugmentation.highlightAugmentation,
            )
        }
    }
}
