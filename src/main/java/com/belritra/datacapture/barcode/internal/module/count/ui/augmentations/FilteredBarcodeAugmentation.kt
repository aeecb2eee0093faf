package com.belritra.datacapture.barcode.internal.module.count.ui.augmentations

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.ui.style.Brush

/**
 * An opaque type used to represent the assets and information for an already
 * counted barcode or one that's filtered in the current scan state.
 */
internal class FilteredBarcodeAugmentation(
    val trackedBarcode: TrackedBarcode,
    val brush: Brush,
) : Augmentation {

    /**
     * The "filtered_" prefix means the same globalId can have both a filtered and a "barcode_"
     * augmentation without an id clash.
     */
    override val identifier = "filtered_${trackedBarcode.globalId}"

    override val cachedIdentifier = identifier

    /**
     * Re-read on every access so the augmentation follows the tracked barcode as it moves.
     */
    override val location: Quadrilateral
        get() = trackedBarcode.location

    override val locationIgnoringLicense: Quadrilateral
        get() = trackedBarcode.locationIgnoringLicense
}
