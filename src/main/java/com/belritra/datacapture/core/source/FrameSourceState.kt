package com.belritra.datacapture.core.source

/** The states a frame source moves through. */
enum class FrameSourceState {
    OFF,
    ON,
    STANDBY
}
