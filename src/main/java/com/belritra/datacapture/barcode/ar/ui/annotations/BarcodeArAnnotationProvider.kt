package com.belritra.datacapture.barcode.ar.ui.annotations

import android.content.Context
import com.belritra.datacapture.barcode.data.Barcode

/**
 * Supplies the annotation for a barcode. The answer may come later, through the callback; null
 * means no annotation.
 */
interface BarcodeArAnnotationProvider {

    fun annotationForBarcode(context: Context, barcode: Barcode, callback: Callback)

    fun interface Callback {
        fun onData(annotation: BarcodeArAnnotation?)
    }
}
