/*
 * Checks the feedback emitter for barcode sequence. Scan feedback plays when a session update adds
 * barcodes, at most once in each throttle window, while tap feedback plays on every call. The
 * constructor flags choose between sound and vibration, and stopListening ends scan feedback and,
 * depending on its argument, tap feedback too. Robolectric's shadows record played tones and
 * vibration time.
 */
package com.belritra.datacapture.barcode.internal.module.sequence

import android.media.ToneGenerator
import android.os.Vibrator
import com.belritra.datacapture.barcode.sequence.feedback.BarcodeSequenceFeedback
import com.belritra.datacapture.barcode.sequence.feedback.SequenceFeedback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToneGenerator
import org.robolectric.shadows.ShadowVibrator

@RunWith(RobolectricTestRunner::class)
class BarcodeSequenceFeedbackEmitterTest {

    private val sequence = newSequence()
    private val vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java))

    /**
     * Reads the vibration time and then resets the shadow, so every read covers only what happened
     * since the previous read, and 0 means no vibration.
     */
    private fun vibratedMillis() = vibrator.milliseconds.also { ShadowVibrator.reset() }

    /**
     * Tones are never reset, so this list keeps growing across the whole test.
     */
    private fun tones() = ShadowToneGenerator.getPlayedTones().map { it.type() }

    /**
     * Delivers one session update with one barcode for each id, all with tray order 0; calling it
     * with no ids delivers an update that adds nothing.
     */
    private fun added(vararg ids: Int) =
        sequence.engine.deliverSessionUpdate(ids.map { nativeBarcode(it, 0) }, frame())

    // The mode's own emitter plays the default scan tone and vibration when barcodes are added.
    @Test
    fun modePlaysScanFeedbackForAddedBarcodes() {
        added(1)
        assertEquals(listOf(ToneGenerator.TONE_PROP_BEEP), tones())
        assertEquals(SequenceFeedback.DEFAULT_VIBRATION_MILLIS, vibratedMillis())
    }

    // At most once per 500 ms, and only when barcodes were added; taps always play.
    @Test
    fun scanFeedbackIsThrottledAndNeedsAddedBarcodes() {
        added(1)
        added(2)
        added()
        // Only the first update plays: the second falls inside the throttle window and the third
        // adds nothing.
        assertEquals(1, tones().size)
        // Waits past the 500 ms window so that the next update can play again.
        Thread.sleep(520)
        added(3)
        // Tap feedback plays the ACK tone right after a scan beep, with no throttling.
        sequence.feedbackEmitter!!.emitTapFeedback()
        val beep = ToneGenerator.TONE_PROP_BEEP
        assertEquals(listOf(beep, beep, ToneGenerator.TONE_PROP_ACK), tones())
    }

    // The flags pick sound and vibration; stopListening ends scans and, unless kept active, taps.
    @Test
    fun flagsAndStopListening() {
        // Empties the mode's own feedback, so only the emitter made below produces tones or
        // vibration.
        sequence.feedback = BarcodeSequenceFeedback(null, null)
        // With these flags the test expects no tone at all, but vibration of the configured
        // length.
        val emitter = BarcodeSequenceFeedbackEmitter(sequence, false, true)
        val beep = ToneGenerator.TONE_PROP_BEEP
        // The first feedback is used for scans, with 100 ms of vibration, and the second for taps,
        // with 200 ms.
        emitter.setUserFeedback(BarcodeSequenceFeedback(SequenceFeedback(beep, 100), SequenceFeedback(beep, 200)))
        emitter.startListening()
        added(1)
        assertEquals(emptyList<Int>(), tones())
        assertEquals(100L, vibratedMillis())

        // Passing true stops scan feedback but keeps taps active, as the two checks below show.
        emitter.stopListening(true)
        Thread.sleep(520)
        added(2)
        assertEquals(0L, vibratedMillis())
        emitter.emitTapFeedback()
        assertEquals(200L, vibratedMillis())

        // Passing false ends tap feedback as well.
        emitter.stopListening(false)
        emitter.emitTapFeedback()
        assertEquals(0L, vibratedMillis())
    }
}
