package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode

/** A mode that a data capture context runs. */
interface DataCaptureMode {
    /** The context the mode is attached to, or null while it is detached. */
    val dataCaptureContext: DataCaptureContext?

    var isEnabled: Boolean

    fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?)

    fun _dataCaptureModeImpl(): NativeDataCaptureMode
}
