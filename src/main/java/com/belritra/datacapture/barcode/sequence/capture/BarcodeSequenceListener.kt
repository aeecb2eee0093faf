package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.core.data.FrameData

/**
 * Hears every session update of a BarcodeSequence.
 */
interface BarcodeSequenceListener {
    fun onSessionUpdated(
        barcodeSequence: BarcodeSequence,
        session: BarcodeSequenceSession,
        frameData: FrameData
    )
}
