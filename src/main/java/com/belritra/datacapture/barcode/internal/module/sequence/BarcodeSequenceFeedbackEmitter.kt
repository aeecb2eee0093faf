/*
 * Plays sound and vibration feedback for a barcode sequence. Scan feedback fires when a session
 * update adds sequenced tracked barcodes, and tap feedback fires on request. startListening
 * registers the emitter as an internal listener and enables both kinds. stopListening unregisters
 * it, disables scan feedback and sets tap feedback from its argument. Scan feedback is throttled
 * to at most one per 500 ms.
 */
package com.belritra.datacapture.barcode.internal.module.sequence

import com.belritra.datacapture.barcode.internal.module.sequence.capture.BarcodeSequenceListenerInternal
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession
import com.belritra.datacapture.barcode.sequence.feedback.BarcodeSequenceFeedback
import com.belritra.datacapture.core.data.FrameData

class BarcodeSequenceFeedbackEmitter(
    private val barcodeSequence: BarcodeSequence,
    private val soundEnabled: Boolean,
    private val vibrationEnabled: Boolean
) : BarcodeSequenceListenerInternal {

    private var active: Boolean = false
    private var scanFeedbackEnabled: Boolean = false

    /**
     * Starts at -1, so the first accepted update is never throttled.
     */
    private var lastFeedbackTime: Long = -1

    /**
     * Stays null until set. With no feedback object, or no scanned or tapped part in it, nothing
     * is emitted.
     */
    private var userFeedback: BarcodeSequenceFeedback? = null

    fun setUserFeedback(userSetFeedback: BarcodeSequenceFeedback) {
        userFeedback = userSetFeedback
    }

    fun startListening() {
        scanFeedbackEnabled = true
        active = true
        barcodeSequence.addInternalListener(this)
    }

    override fun onSessionUpdated(
        barcodeSequence: BarcodeSequence,
        session: BarcodeSequenceSession,
        frameData: FrameData
    ) {
        if (session.addedSequencedTrackedBarcodes.isEmpty()) {
            return
        }
        val time = System.currentTimeMillis()
        // The gap must be strictly greater than the threshold. After feedback at 1000 ms, an
        // update at 1500 is dropped and one at 1501 is accepted.
        val accepted = time - lastFeedbackTime > FEEDBACK_SOUND_TIME_TRESHHOLD_MILLIS && scanFeedbackEnabled

        if (accepted) {
            userFeedback?.scanned?.also { feedback ->
                if (soundEnabled) {
                    feedback.emitSound()
                }
                if (vibrationEnabled) {
                    feedback.emitVibration()
                }
            }
            // Updated even when no feedback object is set, so the throttle window still restarts.
            lastFeedbackTime = System.currentTimeMillis()
        }
    }

    fun emitTapFeedback() {
        // Gated by active rather than scanFeedbackEnabled, so after stopListening(true) taps still
        // give feedback while scans do not.
        if (!active) {
            return
        }
        userFeedback?.tapped?.also { feedback ->
            if (soundEnabled) {
                feedback.emitSound()
            }
            if (vibrationEnabled) {
                feedback.emitVibration()
            }
        }
    }

    fun stopListening(active: Boolean) {
        this.active = active
        scanFeedbackEnabled = false
        barcodeSequence.removeInternalListener(this)
    }

    private companion object {
        private const val FEEDBACK_SOUND_TIME_TRESHHOLD_MILLIS = 500L
    }
}
