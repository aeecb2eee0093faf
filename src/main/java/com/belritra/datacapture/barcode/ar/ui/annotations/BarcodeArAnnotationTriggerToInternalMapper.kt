/*
 * Turns a public BarcodeArAnnotationTrigger into the internal AnnotationTrigger as a stateless
 * function object, and leaves the conversion itself to the imported map extension.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.utils.map
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger

internal object BarcodeArAnnotationTriggerToInternalMapper :
    (BarcodeArAnnotationTrigger) -> AnnotationTrigger {

    override fun invoke(
        barcodeArValue: BarcodeArAnnotationTrigger
    ): AnnotationTrigger {
        return barcodeArValue.map()
    }
}
