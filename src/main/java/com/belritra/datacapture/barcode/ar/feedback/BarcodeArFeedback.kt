package com.belritra.datacapture.barcode.ar.feedback

/**
 * What the AR mode gives when a barcode is scanned and when a highlight is tapped: a sound, a
 * vibration, both or neither.
 */
class BarcodeArFeedback(
    val scanned: Emission,
    val tapped: Emission
) {

    data class Emission(val sound: Boolean, val vibration: Boolean)

    companion object {
        /**
         * Sound and vibration for scans, nothing for taps.
         */
        fun defaultFeedback(): BarcodeArFeedback =
            BarcodeArFeedback(Emission(sound = true, vibration = true), Emission(sound = false, vibration = false))
    }
}
