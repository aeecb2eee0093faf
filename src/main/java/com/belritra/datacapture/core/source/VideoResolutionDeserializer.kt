package com.belritra.datacapture.core.source

object VideoResolutionDeserializer {

    /**
     * The resolution whose JSON name is json. Throws IllegalArgumentException for any other text.
     */
    fun fromJson(json: String): VideoResolution {
        return VideoResolution.values().firstOrNull { toJson(it) == json }
            ?: throw IllegalArgumentException("Unknown video resolution: $json")
    }
}
