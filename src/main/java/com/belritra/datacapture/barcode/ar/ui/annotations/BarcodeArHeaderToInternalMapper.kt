/*
 * Extracts the internal header held by a public header, as a stateless function object.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationHeader
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader

internal object BarcodeArHeaderToInternalMapper :
    (BarcodeArInfoAnnotationHeader?) -> InfoAnnotationHeader? {

    override fun invoke(
        barcodeArHeader: BarcodeArInfoAnnotationHeader?
    ): InfoAnnotationHeader? {
        // A null header stays null, so an absent header is still absent on the internal side.
        return barcodeArHeader?.infoAnnotationHeader
    }
}
