/*
 * Dark scrim with an instruction text that fades in and out over the capture UI. While shown, it
 * takes touches and is hidden from accessibility services.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewDefaults

internal class RotationPromptView(context: Context) :
    FrameLayout(context, null, 0), SequenceViewMarker {

    private val instructionTextView: TextView

    /**
     * The setter writes straight into the text view; the initial value is applied in init instead.
     */
    var instructionText: String = BarcodeSequenceViewDefaults.defaultRotateDeviceToCaptureText
        set(value) {
            field = value
            instructionTextView.text = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.sc_barcode_sequence_rotation_prompt, this, true)
        setBackgroundColor(context.getColor(R.color.sc_barcode_dark_scrim))
        // Starts GONE and fully transparent, so fadeIn animates alpha up from 0.
        visibility = GONE
        alpha = 0f
        // A clickable view consumes touch events, so taps do not reach views underneath while the
        // scrim is shown.
        isClickable = true
        isFocusableInTouchMode = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

        instructionTextView = findViewById(R.id.sc_instruction_text)
        instructionTextView.text = instructionText
    }

    /**
     * Fades to transparent over 200 ms and sets GONE only when the fade ends.
     */
    fun fadeOut() {
        animate()
            .alpha(0f)
            .setDuration(200)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction { visibility = GONE }
            .start()
    }

    fun fadeIn() {
        // Must become VISIBLE before the alpha animation, otherwise the fade would not be seen.
        visibility = VISIBLE
        animate()
            .alpha(1f)
            .setDuration(200)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }
}
