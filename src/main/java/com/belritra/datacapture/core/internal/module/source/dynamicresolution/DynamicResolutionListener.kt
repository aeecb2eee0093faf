package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceState

/**
 * The camera events that drive dynamic resolution: context attachment, frame source state and
 * every frame the source outputs.
 */
internal interface DynamicResolutionListener {
    fun onContextAttached(context: DataCaptureContext)

    fun onContextDetached(context: DataCaptureContext)

    fun onStateChanged(frameSource: FrameSource, newState: FrameSourceState)

    fun onFrameOutput(frameSource: FrameSource, frame: FrameData)
}
