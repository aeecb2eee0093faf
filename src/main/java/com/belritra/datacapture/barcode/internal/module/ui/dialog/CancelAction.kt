/*
 * Runs the caller's cancel callback first and then dismisses the dialog, all as one no-argument
 * function.
 */
package com.belritra.datacapture.barcode.internal.module.ui.dialog

import android.app.AlertDialog

internal class CancelAction(
    private val onCancel: () -> Unit,
    private val dialog: AlertDialog
) : () -> Unit {
    override fun invoke() {
        onCancel()
        dialog.dismiss()
    }
}
