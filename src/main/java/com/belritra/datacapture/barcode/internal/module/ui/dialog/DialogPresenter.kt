package com.belritra.datacapture.barcode.internal.module.ui.dialog

import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * Shows a confirmation dialog; exactly one of onConfirm and onCancel runs per dialog.
 */
internal interface DialogPresenter {
    @Suppress("LongParameterList")
    fun show(
        title: String,
        message: String,
        confirmButton: String,
        cancelButton: String,
        icon: BelritraIcon?,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    )
}
