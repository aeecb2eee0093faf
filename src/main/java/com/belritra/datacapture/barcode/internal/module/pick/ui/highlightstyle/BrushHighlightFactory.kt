/*
 * Turns a pick brush into a HighlightDrawer with an anti-aliased fill paint and stroke paint built
 * from the brush colors, and passes the given shadows through unchanged.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.graphics.Paint
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.HighlightDrawer
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Returns null when asBrush yields no Brush, so the caller gets no drawer rather than one with
 * default paints.
 */
internal fun BarcodePickBrush.toHighlightDrawer(shadows: List<ShadowRect>): HighlightDrawer? =
    asBrush()?.let {
        HighlightDrawer(
            fillPaint = Paint().apply {
                isAntiAlias = true
                color = it.fillColor
                style = Paint.Style.FILL
            },
            strokePaint = Paint().apply {
                isAntiAlias = true
                color = it.strokeColor
                style = Paint.Style.STROKE
                strokeWidth = it.strokeWidth.pxFromDp()
            },
            shadows = shadows
        )
    }
