/*
 * Converts a public width preset to the internal preset of the same size, SMALL to SMALL, MEDIUM
 * to MEDIUM and LARGE to LARGE, as a stateless function object.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationWidthPreset
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationWidthPreset

internal object BarcodeArWidthPresetToInternalMapper :
    (BarcodeArInfoAnnotationWidthPreset) -> InfoAnnotationWidthPreset {

    override fun invoke(
        barcodeArValue: BarcodeArInfoAnnotationWidthPreset
    ): InfoAnnotationWidthPreset = when (barcodeArValue) {
        // This when has no else branch, so a new public preset will not compile until it is mapped
        // here.
        BarcodeArInfoAnnotationWidthPreset.SMALL -> InfoAnnotationWidthPreset.SMALL
        BarcodeArInfoAnnotationWidthPreset.MEDIUM -> InfoAnnotationWidthPreset.MEDIUM
        BarcodeArInfoAnnotationWidthPreset.LARGE -> InfoAnnotationWidthPreset.LARGE
    }
}
