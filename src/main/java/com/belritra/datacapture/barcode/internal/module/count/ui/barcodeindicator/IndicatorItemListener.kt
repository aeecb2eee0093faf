package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.ClusterAugmentation

/**
 * Hears taps on a cluster's indicator and reports them as a tap on that cluster.
 */
internal class IndicatorItemListener(
    private val presenter: BarcodeIndicatorPresenterImpl,
    private val augmentation: ClusterAugmentation,
) {
    fun onIndicatorTapped() {
        presenter.clusterTapListener(augmentation.cluster.nativeCluster)
    }
}
