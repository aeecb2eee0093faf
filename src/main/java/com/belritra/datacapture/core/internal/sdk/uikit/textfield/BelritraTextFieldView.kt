package com.belritra.datacapture.core.internal.sdk.uikit.textfield

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText

/**
 * The UI-kit text field: an EditText whose text size, height and padding follow its size category.
 * With no style attribute given, the platform's edit-text style keeps it editable and focusable.
 */
open class BelritraTextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : EditText(
    context,
    attrs,
    if (defStyleAttr == 0) android.R.attr.editTextStyle else defStyleAttr,
) {

    open var sizeCategory: BelritraTextFieldSizeCategory = BelritraTextFieldSizeCategory.REGULAR
        set(value) {
            field = value
            applySize()
        }

    open val _view: BelritraTextFieldView
        get() = this

    init {
        maxLines = 1
        applySize()
    }

    /**
     * Reads sizeCategory through its getter, so subclasses that compute it (and ignore
     * assignments) are sized by the computed value.
     */
    private fun applySize() {
        val (textSizeSp, heightDp, paddingDp) = when (sizeCategory) {
            BelritraTextFieldSizeCategory.LARGE -> Triple(18f, 56f, 16f)
            BelritraTextFieldSizeCategory.REGULAR -> Triple(16f, 48f, 12f)
            BelritraTextFieldSizeCategory.SMALL -> Triple(14f, 40f, 8f)
        }
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
        minHeight = dp(heightDp).toInt()
        val padding = dp(paddingDp).toInt()
        setPadding(padding, paddingTop, padding, paddingBottom)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
