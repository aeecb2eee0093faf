/*
 * Adapts a core Brush to BarcodePickBrush and hands equality, hashing and JSON serialization to
 * the wrapped brush.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.core.ui.style.BrushSerializer

internal class WrappedBrush(private val brush: Brush) : BarcodePickBrush {

    override fun asBrush(): Brush = brush

    override fun toString() = describeBrush(brush)

    /**
     * Any object that is not a WrappedBrush compares unequal, because the cast yields null and the
     * wrapped brush is never null.
     */
    override fun equals(other: Any?): Boolean =
        brush == (other as? WrappedBrush)?.brush

    override fun hashCode(): Int =
        brush.hashCode()

    override fun toJson(): String =
        BrushSerializer.toJson(brush)

    companion object {
        fun describeBrush(brush: Brush) =
            "SetBrush(brush=$brush)"
    }
}
