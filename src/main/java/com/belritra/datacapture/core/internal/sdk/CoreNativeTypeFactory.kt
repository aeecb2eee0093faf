package com.belritra.datacapture.core.internal.sdk

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue

/**
 * Wraps core native objects in their public types. Each call makes a new wrapper; callers that
 * need one wrapper per native object keep it in the proxy cache.
 */
object CoreNativeTypeFactory {

    fun convert(context: NativeDataCaptureContext): DataCaptureContext = DataCaptureContext(context)

    fun convert(json: NativeJsonValue): JsonValue = JsonValue(json)

    fun convert(frameData: NativeFrameData): FrameData = object : FrameData {
        override fun _impl(): NativeFrameData = frameData
    }
}
