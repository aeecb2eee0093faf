package com.belritra.datacapture.barcode.find.ui

/**
 * Tracks the aspect ratio of the camera preview resolution. ResolutionRatioTracker implements it.
 */
interface PreviewResolutionRatioHandler {
    /**
     * Called with the new long-to-short side ratio after each reported resolution.
     */
    var listener: ((Float) -> Unit)?

    /**
     * Long side divided by short side of the latest resolution, -1 before the first one.
     */
    val ratio: Float

    /**
     * Whether the latest ratio is close to 4:3.
     */
    val closeToFourByThree: Boolean

    fun onResolutionChanged(width: Int, height: Int)
}
