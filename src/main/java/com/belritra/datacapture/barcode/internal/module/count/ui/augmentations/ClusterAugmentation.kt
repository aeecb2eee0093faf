/*
 * Wraps a barcode cluster with its indicator configuration as an `Augmentation`. The identifier
 * and locations come from the inner `cluster.cluster` object, and the locations are read on every
 * access.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.augmentations

import com.belritra.datacapture.barcode.internal.module.count.capture.BarcodeCluster
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.IndicatorConfiguration
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * An opaque type used to represent the assets and information for a cluster augmentation.
 */
internal class ClusterAugmentation(
    internal val cluster: BarcodeCluster,
    internal val configuration: IndicatorConfiguration
) : Augmentation {

    /**
     * The "cluster_" prefix keeps these identifiers apart from barcode ones; for example, inner
     * identifier 7 gives "cluster_7".
     */
    override val identifier: String = "cluster_${cluster.cluster.identifier}"

    override val cachedIdentifier: String = identifier

    override val location: Quadrilateral
        get() = cluster.cluster.location

    override val locationIgnoringLicense: Quadrilateral
        get() = cluster.cluster.locationIgnoringLicense
}
