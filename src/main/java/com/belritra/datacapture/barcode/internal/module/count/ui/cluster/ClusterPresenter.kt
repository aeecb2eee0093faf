package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle

/**
 * Keeps the look of the cluster indicators: the overlay style and colour scheme, and whether the
 * clusters' status is always shown. A change of alwaysShowStatus reaches the clusters on refresh.
 */
internal class ClusterPresenter {

    var isInitialized = false
        private set
    var style: NativeBarcodeCountBasicOverlayStyle? = null
        private set
    var colorScheme: NativeBarcodeCountBasicOverlayColorScheme? = null
        private set
    var alwaysShowStatus: Boolean = false

    /** What the cluster indicators currently show, as of the last refresh. */
    var showsStatus: Boolean = false
        private set

    fun initialize() {
        isInitialized = true
        style = null
        colorScheme = null
        alwaysShowStatus = false
        showsStatus = false
    }

    fun applyStyle(
        style: NativeBarcodeCountBasicOverlayStyle,
        colorScheme: NativeBarcodeCountBasicOverlayColorScheme,
    ) {
        this.style = style
        this.colorScheme = colorScheme
    }

    fun refresh() {
        showsStatus = alwaysShowStatus
    }
}
