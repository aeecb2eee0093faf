package com.belritra.datacapture.barcode.sequence.ui

import android.graphics.Color
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Look of the sequence view's highlights and tray indicator lines.
 */
class BarcodeSequenceViewSettings {
    var highlightBrush: Brush = Brush(Color.WHITE, Color.BLACK, 1f)
    var highlightTextColor: Int = Color.BLACK

    /** A format with one %d, the tray's one-based position on the shelf. */
    var trayIndicatorText: String = BarcodeSequenceViewDefaults.defaultTrayIndicatorText
    var trayIndicatorLineColor: Int = Color.WHITE

    /** Line width in dp. */
    var trayIndicatorLineSize: Float = 2f
}
