/*
 * Drives ConfirmDialogPresenter through a real Activity under Robolectric and inspects the
 * AlertDialog it shows. The show helper builds a fresh Activity on each call, passes fixed texts
 * and two callbacks that bump the confirmed and cancelled counters, and then fetches the most
 * recent dialog from ShadowDialog. The tests read the texts from the dialog's own views. They
 * check that confirm and cancel each fire only their own callback, once, and close the dialog, and
 * that the title icon stays hidden unless an icon is given. JUnit creates a new test instance per
 * test, so both counters start at zero in every test.
 */
package com.belritra.datacapture.barcode.internal.module.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.icon.BelritraIconType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConfirmDialogPresenterTest {
    private var confirmed = 0
    private var cancelled = 0

    /**
     * Arguments go in the order title, message, confirm text, cancel text, icon, confirm callback,
     * cancel callback, as the assertions below read them back from the matching views.
     */
    private fun show(icon: BelritraIcon? = null): AlertDialog {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ConfirmDialogPresenter(activity).show(
            "Redo?", "Discard scans?", "Redo", "Cancel", icon, { confirmed++ }, { cancelled++ }
        )
        // getLatestDialog returns the dialog shown last, so a second call to show in one test
        // returns the new dialog and not the earlier one.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun confirmShowsTextsRunsConfirmOnceAndCloses() {
        val dialog = show()
        assertTrue(dialog.isShowing)
        assertEquals("Redo?", dialog.findViewById<TextView>(R.id.dialog_title).text)
        assertEquals("Discard scans?", dialog.findViewById<TextView>(R.id.dialog_message).text)
        assertEquals("Cancel", dialog.findViewById<Button>(R.id.dialog_cancel_button).text)
        // With no icon passed, the title icon view is GONE, so it takes no room in the title row.
        assertEquals(View.GONE, dialog.findViewById<ImageView>(R.id.dialog_title_icon).visibility)
        val confirm = dialog.findViewById<Button>(R.id.dialog_confirm_button)
        assertEquals("Redo", confirm.text)
        confirm.performClick()
        // Comparing the pair checks both counters at once: confirm ran exactly once, and closing
        // the dialog after confirming did not also run the cancel callback.
        assertEquals(1 to 0, confirmed to cancelled)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelButtonAndBackPressEachRunCancelOnce() {
        val dialog = show()
        dialog.findViewById<Button>(R.id.dialog_cancel_button).performClick()
        // Drains the main looper so that any work posted during the click has run before the
        // counters are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0 to 1, confirmed to cancelled)
        assertFalse(dialog.isShowing)
        // cancel() is the path a back press takes, so this counts as the second cancellation, and
        // confirm still never runs.
        show().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0 to 2, confirmed to cancelled)
    }

    @Test
    fun iconIsShownWhenGiven() {
        // Any built icon works here; the test only needs a non-null icon.
        val icon = BelritraIcon.builder().withIcon(BelritraIconType.X_MARK).build()
        val iconView = show(icon).findViewById<ImageView>(R.id.dialog_title_icon)
        assertEquals(View.VISIBLE, iconView.visibility)
        // A non-null drawable shows that the icon was really set on the view, not just that the
        // view was made visible.
        assertNotNull(iconView.drawable)
    }
}
