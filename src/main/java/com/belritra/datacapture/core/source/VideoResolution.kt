package com.belritra.datacapture.core.source

/** Preset camera resolutions, from the highest down. */
enum class VideoResolution {
    UHD4K,
    QUAD_HD,
    FULL_HD,
    HD
}

/** The JSON name of resolution, as VideoResolutionDeserializer.fromJson reads it. */
fun toJson(resolution: VideoResolution): String = when (resolution) {
    VideoResolution.UHD4K -> "uhd4k"
    VideoResolution.QUAD_HD -> "quadHd"
    VideoResolution.FULL_HD -> "fullHd"
    VideoResolution.HD -> "hd"
}
