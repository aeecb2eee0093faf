/*
 * Creates a new exit icon button with a generated view id, a localized content description and the
 * exit icon.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView

internal class ExitButtonFactory(private val context: Context) {
    fun createExitButton(): IconButtonView = IconButtonView(context).apply {
        // generateViewId returns an id that does not collide with aapt-generated resource ids.
        id = View.generateViewId()
        contentDescription = context.getString(R.string.sc_button_exit_contentDescription)
        setIconResId(R.drawable.sc_ic_exit)
    }
}
