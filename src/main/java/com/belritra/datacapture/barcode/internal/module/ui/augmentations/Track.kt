package com.belritra.datacapture.barcode.internal.module.ui.augmentations

/**
 * One tracked item as the augmentation overlay follows it, keyed by the item's identifier.
 */
class Track(val item: AugmentationItem) {
    val identifier: String
        get() = item.getIdentifier()
}
