/*
 * Runs the caller's confirm callback first and then dismisses the dialog, all as one no-argument
 * function.
 */
package com.belritra.datacapture.barcode.internal.module.ui.dialog

import android.app.AlertDialog

internal class ConfirmAction(
    private val onConfirm: () -> Unit,
    private val dialog: AlertDialog
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        dialog.dismiss()
    }
}
