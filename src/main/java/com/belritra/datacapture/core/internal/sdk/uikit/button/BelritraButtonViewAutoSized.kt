/*
 * Button view whose size category is derived from the device rather than stored.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.button

import android.content.Context
import android.util.AttributeSet
import com.belritra.datacapture.core.internal.sdk.extensions.isDeviceAtLeastLarge

class BelritraButtonViewAutoSized @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BelritraButtonView(context, attrs, defStyleAttr) {

    /**
     * Recomputed on every read: REGULAR when isDeviceAtLeastLarge holds, otherwise SMALL. The
     * setter discards whatever is assigned, so callers cannot override the category.
     */
    override var sizeCategory: BelritraButtonSizeCategory
        get() = if (context.isDeviceAtLeastLarge()) {
            BelritraButtonSizeCategory.REGULAR
        } else {
            BelritraButtonSizeCategory.SMALL
        }
        set(_) {}

    override val _view: BelritraButtonViewAutoSized
        get() = this
}
