/*
 * Builds barcode augmentation identifiers; for example, `globalId` 42 gives "barcode_42". The
 * extension function delegates here, so both paths return the same string.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.augmentations

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

internal object BarcodeAugmentationIds {

    fun barcodeIdentifier(trackedBarcode: TrackedBarcode): String {
        return "barcode_${trackedBarcode.globalId}"
    }
}

internal fun TrackedBarcode.barcodeIdentifier(): String = BarcodeAugmentationIds.barcodeIdentifier(this)
