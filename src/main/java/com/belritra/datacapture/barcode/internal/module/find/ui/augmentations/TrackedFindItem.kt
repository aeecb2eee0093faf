/*
 * Adapts a tracked barcode, paired with the find item it matched or with null, to AugmentationItem
 * by delegating the identifier, unique hash and both locations to the tracked barcode.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.augmentations

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.AugmentationItem
import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class TrackedFindItem(
    val trackedBarcode: NativeTrackedBarcode,
    val findItem: BarcodeFindItem?
): AugmentationItem {

    /**
     * The identifier as a string, the same key FindAugmentationController uses to look up
     * highlights.
     */
    override fun getIdentifier(): String {
        return trackedBarcode.identifier.toString()
    }

    override fun getUniqueHash(): String {
        return trackedBarcode.barcode.uniqueHash()
    }

    override fun getLocation(): Quadrilateral {
        return trackedBarcode.location
    }

    override fun getLocationIgnoringLicense(): Quadrilateral {
        return trackedBarcode.locationIgnoringLicense
    }
}
