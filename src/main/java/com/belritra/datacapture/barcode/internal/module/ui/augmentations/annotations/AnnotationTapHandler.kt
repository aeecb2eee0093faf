/*
 * Wraps an InfoAnnotation as a no-argument callback that reports a tap to it.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

internal class AnnotationTapHandler(private val annotation: InfoAnnotation) : () -> Unit {

    override fun invoke() {
        annotation.annotationTapped()
    }
}
