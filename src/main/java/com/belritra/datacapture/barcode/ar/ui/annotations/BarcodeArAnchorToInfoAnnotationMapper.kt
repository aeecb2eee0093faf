/*
 * Converts a public BarcodeArInfoAnnotationAnchor to the internal InfoAnnotationAnchor for the
 * same side, one constant to one constant, as a stateless function object.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationAnchor
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationAnchor

internal object BarcodeArAnchorToInfoAnnotationMapper :
    (BarcodeArInfoAnnotationAnchor) -> InfoAnnotationAnchor {

    override fun invoke(
        barcodeArValue: BarcodeArInfoAnnotationAnchor
    ): InfoAnnotationAnchor = when (barcodeArValue) {
        // This when has no else branch, so it must cover every constant, and a new public anchor
        // will not compile until it is mapped here.
        BarcodeArInfoAnnotationAnchor.TOP -> InfoAnnotationAnchor.TOP
        BarcodeArInfoAnnotationAnchor.BOTTOM -> InfoAnnotationAnchor.BOTTOM
        BarcodeArInfoAnnotationAnchor.LEFT -> InfoAnnotationAnchor.LEFT
        BarcodeArInfoAnnotationAnchor.RIGHT -> InfoAnnotationAnchor.RIGHT
    }
}
