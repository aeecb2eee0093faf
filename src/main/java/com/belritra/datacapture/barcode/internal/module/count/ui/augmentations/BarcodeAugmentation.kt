/*
 * Pairs a tracked barcode with its indicator configuration as an `Augmentation`. The identifier is
 * built once from the barcode's `globalId`, so the same tracked barcode always gives the same
 * identifier. The location getters read through to the tracked barcode on each access.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.augmentations

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.IndicatorConfiguration
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * An opaque type used to represent the assets and information for a barcode augmentation.
 */
internal class BarcodeAugmentation(
    val trackedBarcode: TrackedBarcode,
    internal val configuration: IndicatorConfiguration
) : Augmentation {

    override val identifier: String = BarcodeAugmentationIds.barcodeIdentifier(trackedBarcode)

    override val cachedIdentifier: String = identifier

    /**
     * Not cached, so it follows the tracked barcode's current location.
     */
    override val location: Quadrilateral
        get() = trackedBarcode.location

    override val locationIgnoringLicense: Quadrilateral
        get() = trackedBarcode.locationIgnoringLicense
}
