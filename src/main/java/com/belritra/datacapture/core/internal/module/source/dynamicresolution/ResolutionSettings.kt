package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.source.CameraSettings

/**
 * One measuring step: the fps threshold, how long to measure, the resolution being measured (as
 * JSON) and the caller's settings that the final resolution is written into.
 */
internal data class ResolutionSettings(
    val lowFps: Int,
    val monitoringTimeMillis: Int,
    val currentResolution: String,
    val initialCameraSettings: CameraSettings,
)
