/*
 * Wraps an internal footer in a new public BarcodeArInfoAnnotationFooter, as a stateless function
 * object.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationFooter
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter

internal object InternalFooterToBarcodeArMapper :
    (InfoAnnotationFooter?) -> BarcodeArInfoAnnotationFooter? {

    override fun invoke(
        internalFooter: InfoAnnotationFooter?
    ): BarcodeArInfoAnnotationFooter? {
        // Null stays null. Otherwise each call creates a new wrapper, so two calls on the same
        // footer give two distinct objects.
        return internalFooter?.let { BarcodeArInfoAnnotationFooter(it) }
    }
}
