/*
 * Turns an internal AnnotationTrigger into the public BarcodeArAnnotationTrigger as a reusable
 * function object, and leaves the case-by-case conversion to the imported map extension.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.utils.map
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger

internal object AnnotationTriggerToBarcodeArMapper :
    (AnnotationTrigger) -> BarcodeArAnnotationTrigger {

    override fun invoke(
        internalValue: AnnotationTrigger
    ): BarcodeArAnnotationTrigger {
        return internalValue.map()
    }
}
