package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation

/**
 * Keeps no state of its own. Reads and writes go straight to the wrapped annotation's trigger.
 */
internal class AnnotationTriggerPropertyReference(
    private val annotation: InfoAnnotation
) {
    var annotationTrigger: AnnotationTrigger
        get() = annotation.annotationTrigger
        set(value) {
            annotation.annotationTrigger = value
        }
}
