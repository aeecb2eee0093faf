/*
 * Maps integer codes to button size categories; fromValue returns REGULAR for any code that
 * matches no entry, such as 5.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.button

enum class BelritraButtonSizeCategory(internal val value: Int) {
    REGULAR(0),
    SMALL(1);

    companion object {
        internal fun fromValue(value: Int): BelritraButtonSizeCategory {
            return values().firstOrNull { it.value == value } ?: REGULAR
        }
    }
}
