/*
 * Wraps one annotation provider in a read-only holder, so the reference travels as a single value.
 */
package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationProvider

internal class AnnotationProviderHolder(barcodeArAnnotationProvider: BarcodeArAnnotationProvider) {
    val provider: BarcodeArAnnotationProvider = barcodeArAnnotationProvider
}
