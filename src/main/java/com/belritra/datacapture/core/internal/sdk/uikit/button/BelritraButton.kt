/*
 * Declares the contract for a configurable button: text, icon with optional tint, click handler,
 * style, type and size category, plus resource-id setters and an enabled toggle. The companion
 * chooses the implementation: autoSized returns BelritraButtonViewAutoSized, whose size follows
 * the device, and impl returns a plain BelritraButtonView.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.button

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface BelritraButton {
    var text: String

    var icon: Drawable?
    var iconTintColor: Int?

    var onClick: () -> Unit

    var buttonStyle: BelritraButtonStyle

    var buttonType: BelritraButtonType

    var sizeCategory: BelritraButtonSizeCategory

    fun setTextRes(@StringRes textRes: Int? = null)

    fun setIconRes(@DrawableRes iconRes: Int? = null)

    fun setButtonEnabled(enabled: Boolean)

    val _view: BelritraButtonView

    companion object {
        fun autoSized(context: Context): BelritraButton = BelritraButtonViewAutoSized(context)

        fun impl(context: Context): BelritraButton = BelritraButtonView(context)
    }
}
