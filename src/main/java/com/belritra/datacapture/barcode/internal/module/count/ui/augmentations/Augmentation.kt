package com.belritra.datacapture.barcode.internal.module.count.ui.augmentations

import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * A count augmentation: an id that stays the same while the item is tracked, and its location.
 */
internal sealed interface Augmentation : BarcodeCountAugmentedItem {
    val identifier: String
    val cachedIdentifier: String
    val location: Quadrilateral
    val locationIgnoringLicense: Quadrilateral
}
