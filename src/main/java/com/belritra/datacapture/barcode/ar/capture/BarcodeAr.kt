package com.belritra.datacapture.barcode.ar.capture

import com.belritra.datacapture.barcode.ar.feedback.BarcodeArFeedback
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeAr
import com.belritra.datacapture.core.capture.DataCaptureContext

/**
 * The barcode AR capture mode on one data capture context. Settings go to the native mode; the
 * feedback is kept here.
 */
class BarcodeAr(
    val dataCaptureContext: DataCaptureContext,
    settings: BarcodeArSettings
) {

    private val impl: NativeBarcodeAr = NativeBarcodeAr(settings._impl())

    var feedback: BarcodeArFeedback = BarcodeArFeedback.defaultFeedback()

    fun _impl(): NativeBarcodeAr = impl

    fun applySettings(settings: BarcodeArSettings) {
        impl.applySettings(settings._impl())
    }
}
