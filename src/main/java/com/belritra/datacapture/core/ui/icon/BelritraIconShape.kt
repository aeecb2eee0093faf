package com.belritra.datacapture.core.ui.icon

/** The shape of an icon's background. */
enum class BelritraIconShape {
    CIRCLE
}
