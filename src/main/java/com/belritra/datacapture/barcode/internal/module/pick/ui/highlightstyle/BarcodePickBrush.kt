package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import com.belritra.datacapture.core.ui.style.Brush

/**
 * The brush a pick highlight is painted with, or none (asBrush() is null).
 */
interface BarcodePickBrush {
    fun asBrush(): Brush?

    fun toJson(): String
}
