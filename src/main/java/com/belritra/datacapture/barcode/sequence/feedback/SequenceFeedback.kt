package com.belritra.datacapture.barcode.sequence.feedback

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.VibrationEffect
import android.os.Vibrator
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment

/**
 * One feedback: a tone (a ToneGenerator tone type) and a vibration of the given length; either may
 * be null. Vibration reaches the vibrator through the application context.
 */
class SequenceFeedback(
    val toneType: Int?,
    val vibrationMillis: Long?,
) {

    fun emitSound() {
        val tone = toneType ?: return
        val generator = ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME)
        generator.startTone(tone, TONE_DURATION_MILLIS)
    }

    fun emitVibration() {
        val millis = vibrationMillis ?: return
        val vibrator = AppAndroidEnvironment.applicationContext.getSystemService(Vibrator::class.java) ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    companion object {
        const val DEFAULT_SCAN_TONE = ToneGenerator.TONE_PROP_BEEP
        const val DEFAULT_TAP_TONE = ToneGenerator.TONE_PROP_ACK
        const val DEFAULT_VIBRATION_MILLIS = 100L
        private const val TONE_DURATION_MILLIS = 150
    }
}
