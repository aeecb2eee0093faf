/*
 * Control row for sequence capture: a shutter button with a recording indicator, plus next, redo
 * and view-list buttons. Each button forwards its click to a nullable action set by the owner, and
 * the text properties push new labels into their buttons. setRecording switches the shutter's
 * recording state and starts or cancels the indicator task on a main-thread handler.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui.components

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.sequence.ui.NextButtonAction
import com.belritra.datacapture.barcode.internal.module.sequence.ui.ShowDialogAction
import com.belritra.datacapture.barcode.internal.module.sequence.ui.ToggleSequenceAction
import com.belritra.datacapture.barcode.internal.module.sequence.ui.ViewListButtonAction
import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonView
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewDefaults

internal class SequenceButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), SequenceComponentMarker {

    /**
     * Main-looper handler, so posted tasks run on the UI thread.
     */
    internal val handler = Handler(Looper.getMainLooper())

    internal val shutterButton: ShutterButtonView
    internal val recordIndicator: View
    internal val nextButton: IconButtonView
    internal val redoButton: IconButtonView
    internal val viewListButton: IconButtonView

    /**
     * Posted to handler while recording and removed when recording stops.
     */
    private val recordIndicatorTask = BlinkRunnable(this)

    /**
     * Each setter updates the matching button immediately.
     */
    var nextButtonText: String = BarcodeSequenceViewDefaults.defaultNextButtonText
        set(value) {
            field = value
            nextButton.setText(value)
        }

    var redoButtonText: String = BarcodeSequenceViewDefaults.defaultRedoButtonText
        set(value) {
            field = value
            redoButton.setText(value)
        }

    var viewListButtonText: String = BarcodeSequenceViewDefaults.defaultViewListButtonText
        set(value) {
            field = value
            viewListButton.setText(value)
        }

    /**
     * While an action is null, a click on its button does nothing.
     */
    var shutterAction: ToggleSequenceAction? = null
    var nextAction: NextButtonAction? = null
    var redoAction: ShowDialogAction? = null
    var viewListAction: ViewListButtonAction? = null

    init {
        // Child references below are valid only after this inflation.
        LayoutInflater.from(context).inflate(R.layout.sc_barcode_sequence_button_layout, this, true)

        shutterButton = findViewById(R.id.sc_shutter_button)
        recordIndicator = findViewById(R.id.sc_record_indicator)
        nextButton = findViewById(R.id.sc_next)
        redoButton = findViewById(R.id.sc_redo)
        viewListButton = findViewById(R.id.sc_view_list)

        // Puts the row into the not-recording state, with the indicator hidden.
        setRecording(false)

        // Texts set later are applied by their setters.
        nextButton.setText(nextButtonText)
        redoButton.setText(redoButtonText)
        viewListButton.setText(viewListButtonText)

        shutterButton.contentDescription = BarcodeSequenceViewDefaults.defaultShutterButtonContentDescription
        nextButton.contentDescription = BarcodeSequenceViewDefaults.defaultNextButtonContentDescription
        redoButton.contentDescription = BarcodeSequenceViewDefaults.defaultRedoButtonContentDescription
        viewListButton.contentDescription = BarcodeSequenceViewDefaults.defaultViewListButtonContentDescription

        // Each listener reads its action at click time, so actions may be assigned after
        // construction.
        shutterButton.setOnClickListener { shutterAction?.invoke() }
        nextButton.setOnClickListener { nextAction?.invoke() }
        redoButton.setOnClickListener { redoAction?.invoke() }
        viewListButton.setOnClickListener { viewListAction?.invoke() }
    }

    fun setRecording(isRecording: Boolean) {
        shutterButton.setRecording(isRecording)
        if (isRecording) {
            handler.post(recordIndicatorTask)
        } else {
            // Passing null removes every pending callback and message on this handler, not only
            // the blink task.
            handler.removeCallbacksAndMessages(null)
            recordIndicator.visibility = GONE
        }
    }
}
