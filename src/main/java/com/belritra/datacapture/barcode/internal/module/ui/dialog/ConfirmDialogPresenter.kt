/*
 * Builds and shows a confirm dialog from a DialogView that holds a title, a message, an optional
 * icon and two button labels. The buttons are wired to ConfirmAction and CancelAction, which run
 * the matching callback and then dismiss. A system cancel, such as a back press, goes through the
 * cancel listener instead, so onCancel also runs on that path.
 */
package com.belritra.datacapture.barcode.internal.module.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.ui.icon.BelritraIcon

internal class ConfirmDialogPresenter(
    private val context: Context
) : DialogPresenter {

    override fun show(
        title: String,
        message: String,
        confirmButton: String,
        cancelButton: String,
        icon: BelritraIcon?,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        val view = DialogView(context)
        view.titleView.text = title
        view.messageView.text = message

        // With no icon the view is GONE, so it takes no space in the layout.
        if (icon != null) {
            view.iconView.setImageDrawable(icon.getDrawable(view.context))
            view.iconView.visibility = View.VISIBLE
        } else {
            view.iconView.visibility = View.GONE
        }

        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setOnCancelListener { notifyCancelled(onCancel, it) }
            .create()
            .apply {
                // Both actions need the created dialog to dismiss it, so they are wired after
                // create().
                view.setConfirmButton(confirmButton, ConfirmAction(onConfirm, this))
                view.setCancelButton(cancelButton, CancelAction(onCancel, this))

                // A transparent window lets the background drawable of DialogView show as the
                // visible dialog background.
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            }

        dialog.show()
    }

    private fun notifyCancelled(onCancel: () -> Unit, dialog: DialogInterface?) {
        onCancel()
    }
}
