/*
 * Converts a list of public body components into the internal components that each one holds, as a
 * stateless function object.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent

internal object BarcodeArBodyToInternalMapper :
    (List<BarcodeArInfoAnnotationBodyComponent>) -> List<InfoAnnotationBodyComponent> {

    override fun invoke(
        barcodeArBody: List<BarcodeArInfoAnnotationBodyComponent>
    ): List<InfoAnnotationBodyComponent> {
        // Order and size are kept, so an empty list gives an empty list.
        return barcodeArBody.map { it.infoAnnotationBodyComponent }
    }
}
