package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation

/**
 * Result callback handed to the annotation provider: creates the annotation's view and passes both
 * on. A null annotation means the track gets none.
 */
internal class AnnotationCallbackWrapper(
    private val registrar: AugmentationRegistrar,
    private val callback: (AnnotationAugmentation) -> Unit,
) : (Annotation?) -> Unit {
    override fun invoke(annotation: Annotation?) {
        if (annotation == null) return
        callback(AnnotationAugmentation(annotation, annotation.createView(registrar.context)))
    }
}
