/*
 * Guidance panel inflated from a layout, showing a title, instructions and a dismiss button filled
 * with default texts. It is created hidden. Pressing the button first invokes the optional dismiss
 * action and then slides the panel out. A configuration change discards and re-inflates the
 * children, which rebinds the click listener and texts.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui.components

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.sequence.ui.EmitFeedbackAction
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewDefaults

internal class InitialGuidanceView(context: Context) :
    FrameLayout(context, null, 0) {

    private var titleText: String = BarcodeSequenceViewDefaults.defaultInitialGuidanceTitleText

    private var instructionText: String = BarcodeSequenceViewDefaults.defaultInitialGuidanceDescriptionText

    private var buttonText: String = BarcodeSequenceViewDefaults.defaultInitialGuidanceButtonText

    /**
     * Assigned in initViews and reassigned on every re-inflation.
     */
    private lateinit var titleTextView: TextView
    private lateinit var instructionTextView: TextView
    private lateinit var dismissButtonView: Button

    init {
        initViews()
        visibility = GONE
    }

    private fun initViews() {
        LayoutInflater.from(context)
            .inflate(R.layout.sc_barcode_sequence_initial_guidance, this, true)

        titleTextView = findViewById(R.id.title_text)
        instructionTextView = findViewById(R.id.instruction_text)
        dismissButtonView = findViewById(R.id.dismiss_button)

        // The action runs before the animation, and a null action still lets the panel slide away.
        dismissButtonView.setOnClickListener {
            dismissAction?.invoke()
            animateOut()
        }

        titleTextView.text = titleText
        instructionTextView.text = instructionText
        dismissButtonView.text = buttonText
    }

    /**
     * Re-inflating replaces every child view, so the lateinit references, listener and texts are
     * all set again by initViews.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        removeAllViews()
        initViews()
    }

    var dismissAction: EmitFeedbackAction? = null

    /**
     * Moves down by the view's current height over 300 ms, and visibility becomes GONE only when
     * the animation ends.
     */
    fun animateOut() {
        animate()
            .translationY(height.toFloat())
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                visibility = GONE
            }
            .start()
    }
}
