package com.belritra.datacapture.barcode.internal.module.count.ui

import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster
import kotlin.jvm.functions.Function1

/**
 * Dispatches a tap on a cluster to the [BarcodeCountBasicOverlay]'s handler
 *
 * @see BarcodeCountBasicOverlay
 */
internal class ClusterTapHandler(private val overlay: BarcodeCountBasicOverlay) :
    Function1<NativeCluster, Unit> {
    /**
     * Passes the native cluster on unchanged. Any filtering of taps is left to the overlay's
     * handler.
     */
    override fun invoke(cluster: NativeCluster) {
        overlay.didTapCluster(cluster)
    }
}
