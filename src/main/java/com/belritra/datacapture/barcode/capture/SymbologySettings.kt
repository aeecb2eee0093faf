package com.belritra.datacapture.barcode.capture

import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings

/**
 * Settings of one symbology, wrapping its native settings object.
 */
class SymbologySettings internal constructor(private val impl: NativeSymbologySettings) {

    fun _impl(): NativeSymbologySettings = impl
}
