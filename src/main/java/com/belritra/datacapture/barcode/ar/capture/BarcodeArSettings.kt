package com.belritra.datacapture.barcode.ar.capture

import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeArSettings

/**
 * Settings of a BarcodeAr mode, backed by one native settings object.
 */
class BarcodeArSettings {

    private val impl: NativeBarcodeArSettings = NativeBarcodeArSettings()

    fun _impl(): NativeBarcodeArSettings = impl
}
