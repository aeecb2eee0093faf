package com.belritra.datacapture.barcode.internal.module.find.ui.augmentations

/**
 * Supplies what the find overlay shows; FindAugmentationProvider is the find view's one.
 */
internal interface AugmentationSource
