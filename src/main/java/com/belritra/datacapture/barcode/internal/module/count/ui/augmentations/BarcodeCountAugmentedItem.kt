package com.belritra.datacapture.barcode.internal.module.count.ui.augmentations

/**
 * An item that the augmentation manager draws for the count overlay. It is exactly one of the
 * augmentations of this package.
 */
internal sealed interface BarcodeCountAugmentedItem
