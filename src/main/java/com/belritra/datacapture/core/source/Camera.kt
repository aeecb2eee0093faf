package com.belritra.datacapture.core.source

/** A camera as a frame source. */
class Camera : FrameSource {
    override var desiredState: FrameSourceState = FrameSourceState.OFF
}
