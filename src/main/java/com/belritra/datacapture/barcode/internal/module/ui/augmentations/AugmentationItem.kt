package com.belritra.datacapture.barcode.internal.module.ui.augmentations

import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * An item that can carry augmentations (highlight and annotation). Implementations read their
 * values at call time, so every call sees the item's current state.
 */
interface AugmentationItem {
    fun getIdentifier(): String

    fun getUniqueHash(): String

    fun getLocation(): Quadrilateral

    fun getLocationIgnoringLicense(): Quadrilateral
}
