/*
 * Wraps a TrackedBarcode as an AugmentationItem, reading its location, licence-independent
 * location, unique hash and identifier on every call rather than caching them.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral

class TrackedBarcodeItem(private val trackedBarcode: TrackedBarcode) : AugmentationItem {

    override fun getLocation(): Quadrilateral {
        return trackedBarcode.location
    }

    override fun getUniqueHash(): String {
        return trackedBarcode.barcode.get_uniqueHash()
    }

    override fun getLocationIgnoringLicense(): Quadrilateral {
        return trackedBarcode.locationIgnoringLicense
    }

    fun getTrackedBarcode(): TrackedBarcode {
        return trackedBarcode
    }

    /**
     * The identifier is converted with toString, so callers compare it as text.
     */
    override fun getIdentifier(): String {
        return trackedBarcode.identifier.toString()
    }
}
