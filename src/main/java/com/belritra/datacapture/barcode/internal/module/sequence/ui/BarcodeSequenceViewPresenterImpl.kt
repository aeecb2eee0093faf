/*
 * Turns native sequence-capture state changes into the visible overlay: the button bar, its badge
 * and buttons, and the rotation or point-at-shelf prompt. onSequenceStateChanged stores the state,
 * sets the shutter's recording look and, for INITIALIZED, re-enables the buttons, then calls
 * updateLayout and updateRotationPrompt. onShelfSequencedModuleUpdated stores the latest shelf
 * module and refreshes button visibility. The redo, next and list buttons need a paused state, a
 * non-null module and their show flag. Text and flag properties take effect only when one of the
 * update methods next runs.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceState
import com.belritra.datacapture.barcode.internal.module.sequence.ui.components.InitialGuidanceView
import com.belritra.datacapture.barcode.internal.module.sequence.ui.components.RotationPromptView
import com.belritra.datacapture.barcode.internal.module.sequence.ui.components.SequenceButtonView
import com.belritra.datacapture.barcode.internal.module.ui.dialog.ConfirmDialogPresenter
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewDefaults
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewListener
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewSettings
import com.belritra.datacapture.core.ui.icon.BelritraIcon

internal class BarcodeSequenceViewPresenterImpl(
    context: Context,
    internal val settings: BarcodeSequenceViewSettings,
    internal val barcodeSequence: BarcodeSequence,
) : BarcodeSequenceViewPresenter {

    internal val buttonLayout = SequenceButtonView(context, null, 0)

    internal val dialogProvider: ConfirmDialogPresenter = ConfirmDialogPresenter(context)
    internal val rotationPrompt: RotationPromptView = RotationPromptView(context)
    /**
     * Invoked on every layout and prompt update rather than read once, so each update sees the
     * current orientation.
     */
    private val isLandscapeGetter: () -> Boolean = OrientationCheck(context)

    /**
     * Null until the first state callback; null falls into the else branches, so before any
     * callback the bar follows orientation alone and isPaused is false.
     */
    private var _state: NativeBarcodeSequenceState? = null
    /**
     * Cleared on STARTED and on INITIALIZED_WITH_DEVICE_NOT_FACING_SHELF; while null, the redo,
     * next and list buttons stay hidden and the badge shows 0.
     */
    internal var shelfModule: SequencedShelfModule? = null

    internal var sequenceListener: BarcodeSequenceViewListener? = null

    internal val initialGuidanceView: InitialGuidanceView =
        InitialGuidanceView(context).apply {
            // The dismiss action keeps a reference back to this presenter.
            dismissAction = EmitFeedbackAction(this@BarcodeSequenceViewPresenterImpl)
        }
    var rotateDeviceText = BarcodeSequenceViewDefaults.DefaultRotateDeviceToCaptureText
    var pointShelfText = BarcodeSequenceViewDefaults.DefaultPointShelfToCaptureText
    var redoDialogTitle = BarcodeSequenceViewDefaults.DefaultRedoDialogTitle
    var redoDialogMessage = BarcodeSequenceViewDefaults.DefaultRedoDialogMessage
    var redoButtonText = BarcodeSequenceViewDefaults.DefaultRedoButtonText
    var cancelButtonText = BarcodeSequenceViewDefaults.DefaultCancelButtonText
    var shouldShowViewListButton =
        BarcodeSequenceViewDefaults.DefaultShouldShowViewListButton
    var shouldShowNextButton = BarcodeSequenceViewDefaults.DefaultShouldShowNextButton
    var shouldShowRedoButton = BarcodeSequenceViewDefaults.DefaultShouldShowRedoButton

    /**
     * Only these four states count as paused; the redo, next and list buttons show only there.
     */
    private val isPaused: Boolean
        get() {
            val state = _state
            return state == NativeBarcodeSequenceState.PAUSED ||
                state == NativeBarcodeSequenceState.PAUSED_DUE_TO_ORIENTATION_CHANGE ||
                state == NativeBarcodeSequenceState.PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF ||
                state == NativeBarcodeSequenceState.PAUSED_DUE_TO_INACTIVITY
        }

    init {
        // Runs with a null state, so the bar is visible only in landscape and the three
        // paused-only buttons start hidden.
        updateLayout()
    }

    internal fun updateLayout() {
        // These four states hide the bar whatever the orientation; any other state shows it only
        // in landscape, e.g. STARTED in portrait hides it.
        val showButtons = when (_state) {
            NativeBarcodeSequenceState.PAUSED_DUE_TO_ORIENTATION_CHANGE,
            NativeBarcodeSequenceState.INITIALIZED_WITH_DEVICE_NOT_FACING_SHELF,
            NativeBarcodeSequenceState.PAUSED_DUE_TO_INACTIVITY,
            NativeBarcodeSequenceState.PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF,
            -> {
                false
            }
            else -> {
                isLandscapeGetter()
            }
        }

        buttonLayout.visibility = if (!showButtons) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Runs even when the bar is GONE, so the buttons are already correct when it reappears.
        updateButtonVisibility()

        // Fresh action objects replace the previous ones on every update.
        buttonLayout.shutterAction = ToggleSequenceAction(this)
        buttonLayout.nextAction = NextButtonAction(this)
        buttonLayout.redoAction = ShowDialogAction(this)
        buttonLayout.viewListAction = ViewListButtonAction(this)
    }

    internal fun updateButtonVisibility() {
        val scannedCount = shelfModule?.trays?.size ?: 0
        buttonLayout.viewListButton.setBadgeCount(scannedCount)
        // E.g. PAUSED with a module and shouldShowRedoButton true shows redo; STOPPED hides it
        // whatever the flags are.
        buttonLayout.redoButton.visibility =
            if (isPaused && shelfModule != null && shouldShowRedoButton) View.VISIBLE else View.GONE
        buttonLayout.nextButton.visibility =
            if (isPaused && shelfModule != null && shouldShowNextButton) View.VISIBLE else View.GONE
        buttonLayout.viewListButton.visibility =
            if (isPaused && shelfModule != null && shouldShowViewListButton) View.VISIBLE else View.GONE
    }

    internal fun updateRotationPrompt() {
        // Uses the same cases as updateLayout, so the prompt is shown exactly when the button bar
        // is hidden, e.g. STARTED in portrait shows the rotate text.
        val hideRotationPrompt = when (_state) {
            NativeBarcodeSequenceState.PAUSED_DUE_TO_ORIENTATION_CHANGE,
            NativeBarcodeSequenceState.INITIALIZED_WITH_DEVICE_NOT_FACING_SHELF,
            NativeBarcodeSequenceState.PAUSED_DUE_TO_INACTIVITY,
            NativeBarcodeSequenceState.PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF,
            -> {
                false
            }
            else -> {
                isLandscapeGetter()
            }
        }

        if (hideRotationPrompt) {
            // Fading only on a change of visibility keeps repeated callbacks from restarting the
            // animation.
            if (rotationPrompt.visibility == View.VISIBLE) {
                rotationPrompt.fadeOut()
            }
        } else {
            // Not facing the shelf asks the user to point at the shelf; every other shown
            // case asks them to rotate.
            val text = when (_state) {
                NativeBarcodeSequenceState.INITIALIZED_WITH_DEVICE_NOT_FACING_SHELF,
                NativeBarcodeSequenceState.PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF,
                -> {
                    pointShelfText
                }
                else -> {
                    rotateDeviceText
                }
            }
            // The text is set even when the prompt is already visible, so going from an
            // orientation pause to a not-facing-shelf pause swaps the message in place.
            rotationPrompt.instructionText = text
            if (rotationPrompt.visibility != View.VISIBLE) {
                rotationPrompt.fadeIn()
            }
        }
    }

    override fun onShelfSequencedModuleUpdated(shelfModule: SequencedShelfModule?) {
        this.shelfModule = shelfModule
        updateButtonVisibility()
    }

    override fun onSequenceStateChanged(state: NativeBarcodeSequenceState) {
        // Stored before anything else, because isPaused, updateLayout and updateRotationPrompt all
        // read _state.
        _state = state
        when (state) {
            NativeBarcodeSequenceState.INITIALIZED -> {
                buttonLayout.setRecording(false)
                // Only INITIALIZED re-enables the buttons; the other states leave their enabled
                // flags as they were.
                buttonLayout.shutterButton.isEnabled = true
                buttonLayout.nextButton.isEnabled = true
                buttonLayout.redoButton.isEnabled = true
                buttonLayout.viewListButton.isEnabled = true
            }
            NativeBarcodeSequenceState.INITIALIZED_WITH_WRONG_ORIENTATION -> {
                buttonLayout.setRecording(false)
            }
            NativeBarcodeSequenceState.STARTED -> {
                // A new run drops the old module, so the paused-only buttons stay hidden until the
                // next module update.
                shelfModule = null
                buttonLayout.setRecording(true)
            }
            NativeBarcodeSequenceState.STOPPED -> {
                buttonLayout.setRecording(false)
            }
            NativeBarcodeSequenceState.PAUSED,
            NativeBarcodeSequenceState.PAUSED_DUE_TO_ORIENTATION_CHANGE,
            NativeBarcodeSequenceState.PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF,
            NativeBarcodeSequenceState.PAUSED_DUE_TO_INACTIVITY,
            -> {
                buttonLayout.setRecording(false)
            }
            NativeBarcodeSequenceState.INITIALIZED_WITH_DEVICE_NOT_FACING_SHELF -> {
                shelfModule = null
            }
            else -> {
            }
        }
        // Also refreshes button visibility, which picks up the module cleared above.
        updateLayout()
        updateRotationPrompt()
    }

    companion object {
        /**
         * Shared by all instances and created on first access.
         */
        internal val redoDialogIcon: Lazy<BelritraIcon> =
            lazy { ExclamationIconFactory() }
    }
}
