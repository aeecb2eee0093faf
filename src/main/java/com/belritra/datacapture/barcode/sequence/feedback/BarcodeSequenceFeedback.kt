package com.belritra.datacapture.barcode.sequence.feedback

/**
 * What a BarcodeSequence plays when barcodes are scanned and when a control is tapped; null plays
 * nothing.
 */
class BarcodeSequenceFeedback(
    var scanned: SequenceFeedback?,
    var tapped: SequenceFeedback?,
) {
    companion object {
        /**
         * A beep with a short vibration for scans, a short click for taps.
         */
        @JvmStatic
        fun defaultFeedback(): BarcodeSequenceFeedback = BarcodeSequenceFeedback(
            SequenceFeedback(SequenceFeedback.DEFAULT_SCAN_TONE, SequenceFeedback.DEFAULT_VIBRATION_MILLIS),
            SequenceFeedback(SequenceFeedback.DEFAULT_TAP_TONE, null),
        )
    }
}
