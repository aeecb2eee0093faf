/*
 * Converts an internal width preset back to the public preset of the same size, the reverse of
 * BarcodeArWidthPresetToInternalMapper, so a round trip returns the value you started with.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationWidthPreset
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationWidthPreset

internal object InternalWidthPresetToBarcodeArMapper :
    (InfoAnnotationWidthPreset) -> BarcodeArInfoAnnotationWidthPreset {

    override fun invoke(
        internalValue: InfoAnnotationWidthPreset
    ): BarcodeArInfoAnnotationWidthPreset = when (internalValue) {
        // This when has no else branch, so a new internal preset will not compile until it is
        // mapped here.
        InfoAnnotationWidthPreset.SMALL -> BarcodeArInfoAnnotationWidthPreset.SMALL
        InfoAnnotationWidthPreset.MEDIUM -> BarcodeArInfoAnnotationWidthPreset.MEDIUM
        InfoAnnotationWidthPreset.LARGE -> BarcodeArInfoAnnotationWidthPreset.LARGE
    }
}
