package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation

/**
 * Main-thread half of a delivered annotation: removes the view of the annotation it replaces,
 * then places the new one.
 */
internal class AnnotationReadyTask(
    private val old: TrackedAugmentation,
    private val augmentation: AnnotationAugmentation,
    private val manager: AugmentationOverlayManager,
    private val new: TrackedAugmentation,
) : () -> Unit {
    override fun invoke() {
        old.annotationAugmentation?.view?.takeIf { it !== augmentation.view }?.let {
            manager.overlayLayout.removeView(it)
        }
        OverlayUpdateTask(augmentation, manager, new.highlightAugmentation, new)()
    }
}
