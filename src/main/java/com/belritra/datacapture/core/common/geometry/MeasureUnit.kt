package com.belritra.datacapture.core.common.geometry

/** The unit of a length: device-independent pixels, pixels, or a fraction of a reference length. */
enum class MeasureUnit {
    DIP,
    PIXEL,
    FRACTION
}
