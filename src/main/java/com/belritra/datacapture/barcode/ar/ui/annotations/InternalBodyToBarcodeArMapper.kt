/*
 * Wraps each internal body component in a new public BarcodeArInfoAnnotationBodyComponent, as a
 * stateless function object.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent

internal object InternalBodyToBarcodeArMapper :
    (List<InfoAnnotationBodyComponent>) -> List<BarcodeArInfoAnnotationBodyComponent> {

    override fun invoke(
        body: List<InfoAnnotationBodyComponent>
    ): List<BarcodeArInfoAnnotationBodyComponent> {
        // Each call builds a fresh list of fresh wrappers in the same order, so an empty input
        // gives an empty list.
        return body.map { BarcodeArInfoAnnotationBodyComponent(it) }
    }
}
