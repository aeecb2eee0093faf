package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationWidthPreset

/**
 * Keeps no state of its own. Reading or assigning width forwards directly to the wrapped
 * annotation.
 */
internal class WidthPresetPropertyReference(
    private val annotation: InfoAnnotation
) {
    var width: InfoAnnotationWidthPreset
        get() = annotation.width
        set(value) {
            annotation.width = value
        }
}
