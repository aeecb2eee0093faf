package com.belritra.datacapture.barcode.ar.ui

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation

/**
 * Receives, for one annotation request of the AR view, the annotation to show in its internal form.
 */
fun interface RequestAnnotationCallback {
    fun onData(annotation: Annotation)
}
