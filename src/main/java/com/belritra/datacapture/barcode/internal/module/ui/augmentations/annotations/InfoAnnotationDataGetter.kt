/*
 * Exposes the annotation's data as a no-argument function, reading it anew on every call.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

internal class InfoAnnotationDataGetter(
    private val annotation: InfoAnnotation
) : () -> InfoAnnotationDataHolder {

    override operator fun invoke(): InfoAnnotationDataHolder {
        return annotation.data
    }
}
