/*
 * Maps integer codes 0 to 2 to button types; fromValue returns PRIMARY when no entry has the given
 * code, such as 3.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.button

enum class BelritraButtonType(internal val value: Int) {
    PRIMARY(0),
    SECONDARY(1),
    GHOST(2);

    companion object {
        internal fun fromValue(value: Int): BelritraButtonType {
            return values().firstOrNull { it.value == value } ?: PRIMARY
        }
    }
}
