package com.belritra.datacapture.barcode.internal.module.count.capture

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.data.Cluster
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

/**
 * A cluster of scanned barcodes: the engine's cluster, its public wrapper and the tracked barcodes
 * it groups.
 */
internal class BarcodeCluster(
    val nativeCluster: NativeCluster,
    val barcodes: List<TrackedBarcode>,
) {
    val cluster: Cluster = Cluster(
        nativeCluster.identifier,
        nativeCluster.location,
        nativeCluster.locationIgnoringLicense,
    )
}
