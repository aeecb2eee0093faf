package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner

/**
 * Free space beside the camera preview, from least to most; the order is relied on (ordinal 0 is
 * SMALL).
 */
enum class ScreenSizeCategory {
    SMALL,
    MID,
    LARGE,
}
