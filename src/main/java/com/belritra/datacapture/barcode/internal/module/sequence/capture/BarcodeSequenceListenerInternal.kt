/*
 * Declares the callbacks through which sequence capture reports to internal listeners: each
 * session update with its frame data, state changes, shelf-module updates, and observation start
 * and stop. All but the shelf-module callback carry the BarcodeSequence that raised them.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture

import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule
import com.belritra.datacapture.core.data.FrameData

/**
 * Listener for the SDK's own parts; every callback but onSessionUpdated is optional.
 */
interface BarcodeSequenceListenerInternal {

    fun onSessionUpdated(
        barcodeSequence: BarcodeSequence,
        session: BarcodeSequenceSession,
        frameData: FrameData
    )

    fun onBarcodeSequenceStateChanged(
        barcodeSequence: BarcodeSequence,
        state: NativeBarcodeSequenceState
    ) {
    }

    /**
     * The module is nullable, so an implementation has to handle a null update.
     */
    fun onShelfSequencedModuleUpdated(module: SequencedShelfModule?) {}

    fun onObservationStarted(barcodeSequence: BarcodeSequence) {}

    fun onObservationStopped(barcodeSequence: BarcodeSequence) {}
}
