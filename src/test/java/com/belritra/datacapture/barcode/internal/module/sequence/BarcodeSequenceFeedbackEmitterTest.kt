package com.belritra.datacapture.barcode.internal.module.sequence

import android.media.ToneGenerator
import com.belritra.datacapture.barcode.sequence.feedback.BarcodeSequenceFeedback
import com.belritra.datacapture.barcode.sequence.feedback.SequenceFeedback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToneGenerator

@RunWith(RobolectricTestRunner::class)
class BarcodeSequenceFeedbackEmitterTest {

    private class Recording : SequenceFeedback(null, null) {
        var sounds = 0
        var vibrations = 0
        override fun emitSound() {
            sounds++
        }
        override fun emitVibration() {
            vibrations++
        }
    }

    private val sequence = newSequence()
    private val scanned = Recording()
    private val tapped = Recording()

    private fun added(vararg ids: Int) =
        sequence.engine.deliverSessionUpdate(ids.map { nativeBarcode(it, 0) }, frame())

    // J5: the mode's own emitter plays the default scan tone when barcodes are added.
    @Test
    fun modePlaysScanFeedbackForAddedBarcodes() {
        added(1)
        assertEquals(ToneGenerator.TONE_PROP_BEEP, ShadowToneGenerator.getPlayedTones().single().type())
    }

    // At most once per 500 ms, and only when barcodes were added; taps always play.
    @Test
    fun scanFeedbackIsThrottledAndNeedsAddedBarcodes() {
        sequence.feedback = BarcodeSequenceFeedback(scanned, tapped)
        added(1)
        added(2)
        added()
        assertEquals(1, scanned.sounds)
        assertEquals(1, scanned.vibrations)
        Thread.sleep(520)
        added(3)
        assertEquals(2, scanned.sounds)
        sequence.feedbackEmitter!!.emitTapFeedback()
        assertEquals(1, tapped.sounds)
    }

    // The flags pick sound and vibration; stopListening ends scans and, unless kept active, taps.
    @Test
    fun flagsAndStopListening() {
        sequence.feedback = BarcodeSequenceFeedback(null, null)
        val emitter = BarcodeSequenceFeedbackEmitter(sequence, false, true)
        emitter.setUserFeedback(BarcodeSequenceFeedback(scanned, tapped))
        emitter.startListening()
        added(1)
        assertEquals(0, scanned.sounds)
        assertEquals(1, scanned.vibrations)

        emitter.stopListening(true)
        Thread.sleep(520)
        added(2)
        emitter.emitTapFeedback()
        assertEquals(1, scanned.vibrations)
        assertEquals(1, tapped.vibrations)

        emitter.stopListening(false)
        emitter.emitTapFeedback()
        assertEquals(1, tapped.vibrations)
    }
}
