/*
 * Relays native sequence callbacks to the listeners held by a BarcodeSequenceInternal. Session
 * updates go to the public scan listeners first and then to the internal listeners. State changes,
 * observation start and stop, and shelf module updates go to the internal listeners only.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture

import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule
import com.belritra.datacapture.core.data.FrameData
import java.lang.ref.WeakReference

internal class BarcodeSequenceListenerForwarder(
    owner: BarcodeSequenceInternal
) : BarcodeSequenceListenerInternal {

    /**
     * Held weakly so the forwarder does not keep its owner alive. Once the owner is collected,
     * every callback here does nothing.
     */
    private val ownerRef = WeakReference(owner)

    override fun onBarcodeSequenceStateChanged(
        barcodeSequence: BarcodeSequence,
        state: NativeBarcodeSequenceState
    ) {
        ownerRef.get()?.let { owner ->
            owner.internalListeners.forEach {
                it.onBarcodeSequenceStateChanged(barcodeSequence, state)
            }
        }
    }

    override fun onSessionUpdated(
        barcodeSequence: BarcodeSequence,
        session: BarcodeSequenceSession,
        frameData: FrameData
    ) {
        // Public listeners see each session update before any internal listener does.
        ownerRef.get()?.let { owner ->
            owner.scanListeners.forEach {
                it.onSessionUpdated(barcodeSequence, session, frameData)
            }
            owner.internalListeners.forEach {
                it.onSessionUpdated(barcodeSequence, session, frameData)
            }
        }
    }

    override fun onObservationStarted(barcodeSequence: BarcodeSequence) {
        ownerRef.get()?.internalListeners?.forEach { it.onObservationStarted(barcodeSequence) }
    }

    override fun onObservationStopped(barcodeSequence: BarcodeSequence) {
        ownerRef.get()?.internalListeners?.forEach { it.onObservationStopped(barcodeSequence) }
    }

    override fun onShelfSequencedModuleUpdated(module: SequencedShelfModule?) {
        ownerRef.get()?.let { owner ->
            owner.internalListeners.forEach {
                it.onShelfSequencedModuleUpdated(module)
            }
        }
    }
}
