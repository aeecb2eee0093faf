/*
 * Wraps an internal header in a new public BarcodeArInfoAnnotationHeader, as a stateless function
 * object.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationHeader
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader

internal object InternalHeaderToBarcodeArMapper :
    (InfoAnnotationHeader?) -> BarcodeArInfoAnnotationHeader? {

    override fun invoke(
        internalHeader: InfoAnnotationHeader?
    ): BarcodeArInfoAnnotationHeader? {
        // Null stays null. Otherwise each call creates a new wrapper, so two calls on the same
        // header give two distinct objects.
        return internalHeader?.let { BarcodeArInfoAnnotationHeader(it) }
    }
}
