/*
 * Text field view whose size category is derived from the device on each read instead of being
 * stored.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.textfield

import android.content.Context
import android.util.AttributeSet
import com.belritra.datacapture.core.internal.sdk.extensions.isDeviceAtLeastLarge
import com.belritra.datacapture.core.internal.sdk.extensions.isDeviceSmall

class BelritraTextFieldViewAutoSized @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BelritraTextFieldView(context, attrs, defStyleAttr) {
    override var sizeCategory: BelritraTextFieldSizeCategory
        get() = when {
            context.isDeviceSmall() -> BelritraTextFieldSizeCategory.SMALL
            context.isDeviceAtLeastLarge() -> BelritraTextFieldSizeCategory.LARGE
            else -> BelritraTextFieldSizeCategory.REGULAR
        }
        set(_) {}

    /**
     * Narrows the return type to this class and returns the object itself.
     */
    override val _view: BelritraTextFieldViewAutoSized
        get() = this
}
