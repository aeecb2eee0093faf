package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle

/**
 * Keeps the look of the cluster indicators: the overlay style and colour scheme, and whether the
 * clusters' status is always shown.
 */
internal class ClusterPresenter {

    var style: NativeBarcodeCountBasicOverlayStyle? = null
        private set
    var colorScheme: NativeBarcodeCountBasicOverlayColorScheme? = null
        private set
    var alwaysShowStatus: Boolean = false

    fun initialize() {
        style = null
        colorScheme = null
        alwaysShowStatus = false
    }

    fun applyStyle(
        style: NativeBarcodeCountBasicOverlayStyle,
        colorScheme: NativeBarcodeCountBasicOverlayColorScheme,
    ) {
        this.style = style
        this.colorScheme = colorScheme
    }

    /** Nothing is cached: the cluster highlights take their status from the indicator presenter. */
    fun refresh() = Unit
}
