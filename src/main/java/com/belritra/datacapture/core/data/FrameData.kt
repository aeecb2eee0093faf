package com.belritra.datacapture.core.data

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

/** One camera frame handed to listeners. */
interface FrameData {
    fun _impl(): NativeFrameData
}
