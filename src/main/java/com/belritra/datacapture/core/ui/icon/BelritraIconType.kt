package com.belritra.datacapture.core.ui.icon

/** The glyphs an icon can show. */
enum class BelritraIconType {
    X_MARK,
    CHECKMARK,
    EXCLAMATION_MARK,
    SLASH
}
