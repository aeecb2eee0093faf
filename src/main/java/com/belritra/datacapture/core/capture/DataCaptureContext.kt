package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext

/**
 * Public wrapper of one native data capture context. Callers keep one wrapper per native context
 * through the proxy cache.
 */
class DataCaptureContext(private val impl: NativeDataCaptureContext) {

    fun _impl(): NativeDataCaptureContext = impl
}
