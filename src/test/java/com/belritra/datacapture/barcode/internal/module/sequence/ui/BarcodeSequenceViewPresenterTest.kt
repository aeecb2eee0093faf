/*
 * Drives BarcodeSequenceViewPresenterImpl through sequence states and button taps inside a
 * Robolectric activity that is forced to landscape unless a test overrides the qualifier. The
 * presenter receives native states and converted shelf modules. The test reads its button bar,
 * rotation prompt and guidance card. Taps go either to the recording listener or to the sequence's
 * engine, whose state is checked afterwards. Timed fades and slides are advanced with the main
 * looper's idleFor, and feedback tones are counted through ShadowToneGenerator.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceState
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedShelfModule
import com.belritra.datacapture.barcode.internal.module.sequence.engine
import com.belritra.datacapture.barcode.internal.module.sequence.nativeTray
import com.belritra.datacapture.barcode.internal.module.sequence.newSequence
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewListener
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToneGenerator
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class BarcodeSequenceViewPresenterTest {

    /**
     * setup() takes the activity through create, start and resume, so the presenter's dialogs and
     * views have a live window to use.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val sequence = newSequence()
    /**
     * Each listener call appends "next N" or "list N", where N is the tray count of the module
     * passed, or null if no module was passed.
     */
    private val tapped = mutableListOf<String>()
    /**
     * JUnit builds a new test instance per method, so each test gets a fresh sequence, presenter
     * and event log.
     */
    private val presenter = BarcodeSequenceViewPresenterImpl(activity, BarcodeSequenceViewSettings(), sequence).apply {
        sequenceListener = object : BarcodeSequenceViewListener {
            override fun onNextButtonTapped(shelfModule: SequencedShelfModule?) {
                tapped += "next ${shelfModule?.trays?.size}"
            }
            override fun onViewListButtonTapped(shelfModule: SequencedShelfModule?) {
                tapped += "list ${shelfModule?.trays?.size}"
            }
        }
    }
    private val buttons = presenter.buttonLayout

    /**
     * Builds a native module with trays 0 to trays-1 and converts it to the public
     * SequencedShelfModule the presenter takes.
     */
    private fun module(trays: Int) = BarcodeNativeTypeFactory.convert(
        NativeSequencedShelfModule((0 until trays).map { nativeTray(it) })
    )

    /**
     * Reads the instruction text inside the rotation prompt's layout.
     */
    private fun promptText() =
        presenter.rotationPrompt.findViewById<TextView>(R.id.sc_instruction_text).text.toString()

    // Paused with a module in landscape shows every button; next, list and redo act.
    @Test
    fun pausedModuleButtonsAct() {
        // The module is delivered before the state, so when PAUSED arrives the presenter already
        // has three trays for the list badge.
        presenter.onShelfSequencedModuleUpdated(module(3))
        presenter.onSequenceStateChanged(NativeBarcodeSequenceState.PAUSED)
        assertEquals(View.VISIBLE, buttons.visibility)
        for (button in listOf(buttons.nextButton, buttons.redoButton, buttons.viewListButton)) {
            assertEquals(View.VISIBLE, button.visibility)
        }
        assertEquals(3, buttons.viewListButton.badgeCount)
        assertEquals(View.GONE, presenter.rotationPrompt.visibility)

        buttons.nextButton.performClick()
        buttons.viewListButton.performClick()
        assertEquals(listOf("next 3", "list 3"), tapped)
        // Next and list each play one tone, giving two.
        assertEquals(2, ShadowToneGenerator.getPlayedTones().size)

        // Redo does not reset at once; it opens a confirmation dialog titled with the presenter's
        // redoDialogTitle.
        buttons.redoButton.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(presenter.redoDialogTitle, dialog.findViewById<TextView>(R.id.dialog_title).text.toString())
        dialog.findViewById<View>(R.id.dialog_confirm_button).performClick()
        // Only after confirming is the engine back at INITIALIZED and the presenter's stored
        // module cleared.
        assertEquals(NativeBarcodeSequenceState.INITIALIZED, sequence.engine.state)
        assertNull(presenter.shelfModule)
    }

    // Texts set after the bar is built reach its buttons.
    @Test
    fun buttonTextsSetLaterAreShown() {
        // The bar already exists, so these setters must relabel the existing buttons in place.
        buttons.nextButtonText = "Onward"
        buttons.redoButtonText = "Again"
        buttons.viewListButtonText = "All"
        val shown = listOf(buttons.nextButton, buttons.redoButton, buttons.viewListButton).map { it.text.toString() }
        assertEquals(listOf("Onward", "Again", "All"), shown)
    }

    // The shutter pauses while the state shows recording and starts otherwise.
    @Test
    fun shutterFollowsTheRecordingState() {
        presenter.onSequenceStateChanged(NativeBarcodeSequenceState.STARTED)
        // isRecording follows the last state reported to the presenter, not the engine directly.
        assertTrue(buttons.shutterButton.isRecording)
        buttons.shutterButton.performClick()
        assertEquals(NativeBarcodeSequenceState.PAUSED, sequence.engine.state)
        // The engine does not call back into the presenter here, so the test reports PAUSED itself
        // before the next tap.
        presenter.onSequenceStateChanged(NativeBarcodeSequenceState.PAUSED)
        assertFalse(buttons.shutterButton.isRecording)
        buttons.shutterButton.performClick()
        assertEquals(NativeBarcodeSequenceState.STARTED, sequence.engine.state)
    }

    // Not facing the shelf prompts to point at it, even in landscape; then the prompt fades out.
    @Test
    fun promptAsksToPointAtTheShelf() {
        // Landscape alone leaves the prompt GONE, as in the paused test, so visibility here comes
        // from this state.
        presenter.onSequenceStateChanged(NativeBarcodeSequenceState.PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF)
        assertEquals(View.VISIBLE, presenter.rotationPrompt.visibility)
        assertEquals(presenter.pointShelfText, promptText())
        presenter.onSequenceStateChanged(NativeBarcodeSequenceState.STARTED)
        // 300 ms on the looper clock lets the fade-out finish before GONE is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(View.GONE, presenter.rotationPrompt.visibility)
    }

    /**
     * Overrides the class-wide landscape qualifier for this test only.
     */
    @Test
    @Config(qualifiers = "port")
    fun portraitPromptsToRotate() {
        presenter.rotateDeviceText = "Turn me"
        // In portrait even STARTED shows the prompt, fully opaque after the fade, with the custom
        // rotateDeviceText, and the button bar is hidden.
        presenter.onSequenceStateChanged(NativeBarcodeSequenceState.STARTED)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(View.VISIBLE, presenter.rotationPrompt.visibility)
        assertEquals(1f, presenter.rotationPrompt.alpha)
        assertEquals("Turn me", promptText())
        assertEquals(View.GONE, buttons.visibility)
    }

    // The guidance card's dismiss plays tap feedback and slides the card away.
    @Test
    fun guidanceCardDismisses() {
        val card = presenter.initialGuidanceView
        // Made visible by hand so the dismiss can be seen hiding it.
        card.visibility = View.VISIBLE
        card.findViewById<View>(R.id.dismiss_button).performClick()
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size)
        // 400 ms covers the slide-out before the card is expected to be GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(View.GONE, card.visibility)
    }
}
