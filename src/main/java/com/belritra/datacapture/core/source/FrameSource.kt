package com.belritra.datacapture.core.source

/** Something that delivers frames, such as a camera. */
interface FrameSource {
    /** The state the source was last asked to reach. */
    val desiredState: FrameSourceState
}
