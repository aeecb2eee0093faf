package com.belritra.datacapture.core.source

object VideoResolutionDeserializer {

    /**
     * The resolution whose JSON name is json, given bare or as a JSON string literal. Throws
     * IllegalArgumentException for any other text.
     */
    fun fromJson(json: String): VideoResolution {
        val name = json.trim().removeSurrounding("\"")
        return VideoResolution.values().firstOrNull { toJson(it) == name }
            ?: throw IllegalArgumentException("Unknown video resolution: $json")
    }
}
