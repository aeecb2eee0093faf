package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer

import android.graphics.Paint
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.ShadowRect

/**
 * What a pick highlight is painted with: the fill and outline paints and the shadows beneath.
 */
class HighlightDrawer(
    val fillPaint: Paint,
    val strokePaint: Paint,
    val shadows: List<ShadowRect>
)
