package com.belritra.datacapture.barcode.filter.capture

/**
 * Filter settings of a capture mode, wrapping its native filter settings object.
 */
class BarcodeFilterSettings internal constructor(private val impl: NativeBarcodeFilterSettings) {

    fun _impl(): NativeBarcodeFilterSettings = impl
}
