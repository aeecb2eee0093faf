/*
 * Function object converting a public AR annotation trigger to the internal trigger type through
 * the map extension; the wildcard suppression keeps the Java-visible function type free of
 * wildcard generics.
 */
package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger
import com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.utils.map
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger

internal object ArTriggerToInternalFunction :
    (@JvmSuppressWildcards BarcodeArAnnotationTrigger) -> @JvmSuppressWildcards AnnotationTrigger {
    override fun invoke(arAnnotationTrigger: BarcodeArAnnotationTrigger): AnnotationTrigger =
        arAnnotationTrigger.map()
}
