/*
 * Converts an internal InfoAnnotationAnchor back to the public BarcodeArInfoAnnotationAnchor for
 * the same side, the reverse of BarcodeArAnchorToInfoAnnotationMapper.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationAnchor
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationAnchor

internal object InfoAnnotationAnchorToBarcodeArMapper :
    (InfoAnnotationAnchor) -> BarcodeArInfoAnnotationAnchor {

    override fun invoke(
        internalValue: InfoAnnotationAnchor
    ): BarcodeArInfoAnnotationAnchor = when (internalValue) {
        // This when has no else branch, so a new internal anchor will not compile until it is
        // mapped. Passing a value through both mappers returns the value you started with.
        InfoAnnotationAnchor.TOP -> BarcodeArInfoAnnotationAnchor.TOP
        InfoAnnotationAnchor.BOTTOM -> BarcodeArInfoAnnotationAnchor.BOTTOM
        InfoAnnotationAnchor.LEFT -> BarcodeArInfoAnnotationAnchor.LEFT
        InfoAnnotationAnchor.RIGHT -> BarcodeArInfoAnnotationAnchor.RIGHT
    }
}
