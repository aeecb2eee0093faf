/*
 * Handles an annotation that has become ready for a tracked code. Under the manager's write lock
 * it looks up the current entry by track identifier and stores a copy that carries the new
 * annotation. It then schedules a task on the main thread with both the old and the new entry. If
 * the track is no longer in the map, the annotation is dropped.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation
import kotlin.concurrent.write

internal class AnnotationReadyCallback(
    private val overlayManager: AugmentationOverlayManager,
    private val trackedAugmentation: TrackedAugmentation,
): (AnnotationAugmentation) -> Unit {

    override fun invoke(augmentation: AnnotationAugmentation) {
        overlayManager.lock.write {
            val trackedAugmentationId = trackedAugmentation.track.identifier
            // Looking the entry up again, rather than reusing the captured one, keeps any frame,
            // location or highlight changes made since the callback was created.
            val existingTrackedAugmentation = overlayManager.trackedAugmentationMap[trackedAugmentationId]

            if (existingTrackedAugmentation != null) {
                val updatedTrackedAugmentation = TrackedAugmentation(
                    frameId = existingTrackedAugmentation.frameId,
                    location = existingTrackedAugmentation.location,
                    track = existingTrackedAugmentation.track,
                    annotationAugmentation = augmentation,
                    highlightAugmentation = existingTrackedAugmentation.highlightAugmentation,
                )
                overlayManager.trackedAugmentationMap[trackedAugmentationId] = updatedTrackedAugmentation
                val action = AnnotationReadyTask(
                    existingTrackedAugmentation,
                    augmentation,
                    overlayManager,
                    updatedTrackedAugmentation,
                )
                // Only scheduling happens under the lock; the view work runs later on the main
                // thread.
                overlayManager.mainThreadRunner.runOnMainThread(action)
            }
        }
    }
}
