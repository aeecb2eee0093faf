/*
 * A vertical LinearLayout that inflates the barcode dialog layout into itself and exposes its
 * icon, title, message and two buttons for a presenter to fill. The child views are looked up once
 * in init, so the layout must contain every referenced id. Each button setter replaces any earlier
 * click listener on that button.
 */
package com.belritra.datacapture.barcode.internal.module.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class DialogView(context: Context) : LinearLayout(context, null, 0) {

    val iconView: ImageView
    val titleView: TextView
    val messageView: TextView
    val confirmButton: Button
    val cancelButton: Button

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.sc_barcode_dialog_background)

        // 24 dp is converted to pixels once and applied as equal padding on all four sides.
        24.pxFromDp(context).also { padding ->
            setPadding(padding, padding, padding, padding)
        }

        // With attachToRoot set to true, the inflated children go directly under this layout,
        // which is why the findViewById lookups below succeed.
        LayoutInflater.from(context).inflate(R.layout.sc_barcode_dialog, this, true)
        iconView = findViewById(R.id.dialog_title_icon)
        titleView = findViewById(R.id.dialog_title)
        messageView = findViewById(R.id.dialog_message)
        confirmButton = findViewById(R.id.dialog_confirm_button)
        cancelButton = findViewById(R.id.dialog_cancel_button)
    }

    fun setConfirmButton(text: String, onClick: ConfirmAction) {
        confirmButton.text = text
        confirmButton.setOnClickListener { onClick() }
    }

    fun setCancelButton(text: String, onClick: CancelAction) {
        cancelButton.text = text
        cancelButton.setOnClickListener { onClick() }
    }
}
