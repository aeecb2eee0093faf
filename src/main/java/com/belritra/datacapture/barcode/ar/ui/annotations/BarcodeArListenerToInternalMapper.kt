/*
 * Wraps a public info annotation listener in an InfoAnnotationListenerAdapter tied to the
 * annotation given at construction, so each mapper instance serves one annotation.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations.InfoAnnotationListenerAdapter
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationListener

internal class BarcodeArListenerToInternalMapper(
    private val annotation: BarcodeArInfoAnnotation
) : (BarcodeArInfoAnnotationListener?) -> InfoAnnotationListenerAdapter? {

    override fun invoke(
        barcodeArListener: BarcodeArInfoAnnotationListener?
    ): InfoAnnotationListenerAdapter? {
        // Every call with a non-null listener creates a new adapter, and null yields null.
        return barcodeArListener?.let { InfoAnnotationListenerAdapter(annotation, it) }
    }
}
