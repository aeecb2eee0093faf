package com.belritra.datacapture.barcode.sequence.ui

import android.graphics.Color

/**
 * Default texts, flags and colours of the sequence view. Some values are read under two casings
 * and are the same text under both.
 */
object BarcodeSequenceViewDefaults {

    const val defaultRotateDeviceToCaptureText = "Rotate your device to landscape to capture"
    const val DefaultRotateDeviceToCaptureText = defaultRotateDeviceToCaptureText
    const val DefaultPointShelfToCaptureText = "Point your device at the shelf"
    const val DefaultRedoDialogTitle = "Start over?"
    const val DefaultRedoDialogMessage = "Everything captured so far will be discarded."
    const val defaultRedoButtonText = "Redo"
    const val DefaultRedoButtonText = defaultRedoButtonText
    const val DefaultCancelButtonText = "Cancel"

    const val DefaultShouldShowViewListButton = true
    const val DefaultShouldShowNextButton = true
    const val DefaultShouldShowRedoButton = true

    const val defaultNextButtonText = "Next"
    const val defaultViewListButtonText = "List"
    const val defaultShutterButtonContentDescription = "Start or pause capturing"
    const val defaultNextButtonContentDescription = "Next shelf module"
    const val defaultRedoButtonContentDescription = "Redo this shelf module"
    const val defaultViewListButtonContentDescription = "Show the captured trays"

    const val defaultInitialGuidanceTitleText = "Capture the shelf"
    const val defaultInitialGuidanceDescriptionText =
        "Hold the device in landscape and move it slowly along the shelf."
    const val defaultInitialGuidanceButtonText = "Got it"

    /** A format with one %d, the tray's one-based position on the shelf. */
    const val defaultTrayIndicatorText = "Tray %d"

    val incorrectAndPausedHighlightColor: Int = Color.rgb(0xFF, 0xC1, 0x07)
}
