/*
 * Function object converting an internal annotation trigger back to the public AR trigger type via
 * the map extension, the inverse of ArTriggerToInternalFunction and used as the reverse mapping in
 * WrappedArAnnotation.
 */
package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger
import com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.utils.map
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger

internal object InternalTriggerToArFunction :
    (@JvmSuppressWildcards AnnotationTrigger) -> @JvmSuppressWildcards BarcodeArAnnotationTrigger {
    override fun invoke(internalTrigger: AnnotationTrigger): BarcodeArAnnotationTrigger =
        internalTrigger.map()
}
