package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.capture.BatterySavingMode

/**
 * Reads a battery saving mode from its JSON name: "on", "off" or "auto".
 */
object BatterySavingModeDeserializer {
    fun fromJson(json: String): BatterySavingMode = when (json) {
        "on" -> BatterySavingMode.ON
        "off" -> BatterySavingMode.OFF
        "auto" -> BatterySavingMode.AUTO
        else -> throw IllegalArgumentException("Unknown battery saving mode: $json")
    }
}
