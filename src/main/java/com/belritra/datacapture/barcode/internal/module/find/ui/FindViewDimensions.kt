package com.belritra.datacapture.barcode.internal.module.find.ui

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Sizes of the find view's overlay parts, in pixels of the current display.
 */
internal object FindViewDimensions {
    /**
     * Widest the top overlay may get.
     */
    val maxWidth: Float
        get() = 400f.pxFromDp()

    /**
     * Gap between the top overlay and the camera edges.
     */
    val margin: Float
        get() = 16f.pxFromDp()

    /**
     * Room left for the progress bar above controls at the top.
     */
    val extraTopMargin: Float
        get() = 40f.pxFromDp()
}
