package com.belritra.datacapture.barcode.internal.sdk.feedback

import com.belritra.datacapture.barcode.ar.feedback.BarcodeArFeedback
import com.belritra.datacapture.core.json.JsonValue

/**
 * Reads AR feedback from JSON such as {"scanned": {"sound": true, "vibration": false}, "tapped":
 * {...}}. An absent event keeps the default feedback's emission; within an event, an absent
 * "sound" or "vibration" is off.
 */
object BarcodeArFeedbackDeserializer {

    private const val SCANNED = "scanned"
    private const val TAPPED = "tapped"
    private const val SOUND = "sound"
    private const val VIBRATION = "vibration"

    @JvmStatic
    fun fromJson(json: JsonValue): BarcodeArFeedback {
        val defaults = BarcodeArFeedback.defaultFeedback()
        return BarcodeArFeedback(
            emission(json, SCANNED) ?: defaults.scanned,
            emission(json, TAPPED) ?: defaults.tapped
        )
    }

    private fun emission(json: JsonValue, key: String): BarcodeArFeedback.Emission? {
        if (!json.contains(key)) return null
        val event = json.requireByKey(key)
        return BarcodeArFeedback.Emission(flag(event, SOUND), flag(event, VIBRATION))
    }

    private fun flag(event: JsonValue, key: String): Boolean =
        event.contains(key) && event.requireByKey(key)._impl().asBool()
}
