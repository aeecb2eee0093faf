/*
 * Maps integer codes to text field size categories; fromValue defaults to REGULAR, not the first
 * entry LARGE, for unmatched codes such as 3.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.textfield

enum class BelritraTextFieldSizeCategory(internal val value: Int) {
    LARGE(0),
    REGULAR(1),
    SMALL(2);

    companion object {
        internal fun fromValue(value: Int): BelritraTextFieldSizeCategory {
            return values().firstOrNull { it.value == value } ?: REGULAR
        }
    }
}
