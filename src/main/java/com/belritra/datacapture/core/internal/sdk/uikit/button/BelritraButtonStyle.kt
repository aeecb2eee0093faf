/*
 * Maps integer codes to button styles; fromValue falls back to STANDARD for any unknown code, such
 * as 2.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.button

enum class BelritraButtonStyle(internal val value: Int) {
    STANDARD(0),
    DANGER(1);

    companion object {
        internal fun fromValue(value: Int): BelritraButtonStyle {
            return values().firstOrNull { it.value == value } ?: STANDARD
        }
    }
}
