/*
 * Function object that pushes a line color and a tray list into a TrayIndicatorOverlay and
 * requests a redraw.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui.components

import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray

internal class OverlayUpdateAction(
    private val overlay: TrayIndicatorOverlay,
    private val color: Int,
    private val trays: List<SequencedTrackedTray>
) : (TrayIndicatorOverlay) -> Unit {
    override fun invoke(target: TrayIndicatorOverlay) = with(overlay) {
        linePaint.color = color
        this.trays = this@OverlayUpdateAction.trays

        // Makes onDraw run again with the new trays and color.
        invalidate()
    }
}
