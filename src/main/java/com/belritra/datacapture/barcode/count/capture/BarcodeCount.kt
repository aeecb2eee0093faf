package com.belritra.datacapture.barcode.count.capture

import com.belritra.datacapture.core.data.ClusteringMode

/**
 * The count mode, as far as the count overlay reads it: how scanned barcodes are grouped into
 * clusters.
 */
class BarcodeCount {

    var clusteringMode: ClusteringMode = ClusteringMode.DISABLED
}
