package com.belritra.datacapture.barcode.sequence.feedback

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * One feedback: a tone (a ToneGenerator tone type) and a vibration of the given length; either may
 * be null. Vibration needs a context to reach the vibrator.
 */
open class SequenceFeedback @JvmOverloads constructor(
    val toneType: Int?,
    val vibrationMillis: Long?,
    private val context: Context? = null,
) {

    open fun emitSound() {
        val tone = toneType ?: return
        val generator = ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME)
        generator.startTone(tone, TONE_DURATION_MILLIS)
    }

    open fun emitVibration() {
        val millis = vibrationMillis ?: return
        val vibrator = context?.getSystemService(Vibrator::class.java) ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    companion object {
        const val DEFAULT_SCAN_TONE = ToneGenerator.TONE_PROP_BEEP
        const val DEFAULT_TAP_TONE = ToneGenerator.TONE_PROP_ACK
        const val DEFAULT_VIBRATION_MILLIS = 100L
        private const val TONE_DURATION_MILLIS = 150
    }
}
