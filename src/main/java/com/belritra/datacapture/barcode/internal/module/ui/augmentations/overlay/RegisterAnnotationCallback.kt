/*
 * Asks the registrar's annotation provider for an annotation for this entry's track. It passes the
 * registrar and an AnnotationReadyCallback inside an AnnotationCallbackWrapper.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

internal class RegisterAnnotationCallback(
    private val overlayManager: AugmentationOverlayManager,
    private val trackedAugmentation: TrackedAugmentation,
) : () -> Unit {

    override fun invoke() {
        val registrar = overlayManager.registrar
        registrar.annotationProvider(
            trackedAugmentation.track,
            AnnotationCallbackWrapper(
                registrar,
                AnnotationReadyCallback(
                    overlayManager = overlayManager,
                    trackedAugmentation = trackedAugmentation
                )
            )
        )
    }
}
