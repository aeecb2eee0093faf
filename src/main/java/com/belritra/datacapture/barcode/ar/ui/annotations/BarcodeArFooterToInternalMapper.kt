/*
 * Extracts the internal footer held by a public footer, as a stateless function object.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationFooter
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter

internal object BarcodeArFooterToInternalMapper :
    (BarcodeArInfoAnnotationFooter?) -> InfoAnnotationFooter? {

    override fun invoke(
        barcodeArFooter: BarcodeArInfoAnnotationFooter?
    ): InfoAnnotationFooter? {
        // A null footer stays null, so an absent footer is still absent on the internal side.
        return barcodeArFooter?.infoAnnotationFooter
    }
}
