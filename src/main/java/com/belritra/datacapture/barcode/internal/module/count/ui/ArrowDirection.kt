package com.belritra.datacapture.barcode.internal.module.count.ui

/**
 * The direction the guidance arrows point in.
 */
internal enum class ArrowDirection {
    UP,
    DOWN,
}
