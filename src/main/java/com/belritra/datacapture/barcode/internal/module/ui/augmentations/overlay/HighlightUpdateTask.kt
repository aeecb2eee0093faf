/*
 * Moves an existing highlight to the entry's highlight location and lays it out again. While
 * highlighting is enabled, it then repositions the entry's annotation relative to that highlight.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import com.belritra.datacapture.barcode.internal.module.extensions.measureAndLayout

internal class HighlightUpdateTask(
    private val overlayManager: AugmentationOverlayManager,
    private val highlightState: HighlightState,
    private val trackedAugmentation: TrackedAugmentation,
) : () -> Unit {

    override fun invoke() {
        val highlightAugmentation = trackedAugmentation.highlightAugmentation?.apply {
            val highlightLocation = trackedAugmentation.highlightLocation

            // The track is passed through TrackGetter, so the layout reads it from this entry only
            // when needed.
            overlayManager.overlayLayout.updateTrack(
                TrackGetter(trackedAugmentation),
                highlightAugmentation = this,
            )

            // The highlight is updated after the track is registered with the layout, then
            // measured against the overlay layout.
            highlight.update(view, highlightLocation)
            view.measureAndLayout(overlayManager.overlayLayout)
        }

        // We also need to update the annotation position
        if (highlightState.enabled) {
            val annotationAugmentation = trackedAugmentation.annotationAugmentation

            // The highlight may be null here and is forwarded as null.
            if (annotationAugmentation != null) {
                overlayManager.updateOverlay(
                    location = trackedAugmentation.location,
                    trackedCode = trackedAugmentation.track,
                    annotationAugmentation = annotationAugmentation,
                    highlightAugmentation = highlightAugmentation,
                )
            }
        }
    }
}
