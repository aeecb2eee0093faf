package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

/**
 * The margins, in px, that the count view keeps around its buttons: the side margin from the
 * screen's long edges and the edge margin from its short edges.
 */
internal class LayoutHelper(private val sideMarginPx: Int, private val edgeMarginPx: Int) {
    fun sideMargin(): Int = sideMarginPx
    fun edgeMargin(): Int = edgeMarginPx
}
