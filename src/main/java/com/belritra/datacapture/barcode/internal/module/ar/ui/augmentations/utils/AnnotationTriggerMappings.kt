package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.utils

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger

/**
 * Maps each internal trigger to the public constant of the same name.
 */
internal fun AnnotationTrigger.map(): BarcodeArAnnotationTrigger = when (this) {
    AnnotationTrigger.HIGHLIGHT_TAP -> BarcodeArAnnotationTrigger.HIGHLIGHT_TAP
    AnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN ->
        BarcodeArAnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN
    AnnotationTrigger.BARCODE_SCAN -> BarcodeArAnnotationTrigger.BARCODE_SCAN
}

/**
 * Maps each public trigger to the internal constant of the same name.
 */
internal fun BarcodeArAnnotationTrigger.map(): AnnotationTrigger = when (this) {
    BarcodeArAnnotationTrigger.HIGHLIGHT_TAP -> AnnotationTrigger.HIGHLIGHT_TAP
    BarcodeArAnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN ->
        AnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN
    BarcodeArAnnotationTrigger.BARCODE_SCAN -> AnnotationTrigger.BARCODE_SCAN
}
