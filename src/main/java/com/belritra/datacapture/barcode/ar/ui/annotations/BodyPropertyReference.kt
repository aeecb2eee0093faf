package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent

/**
 * Keeps no list of its own. Reading or assigning body forwards directly to the wrapped annotation.
 */
internal class BodyPropertyReference(
    private val annotation: InfoAnnotation
) {
    var body: List<InfoAnnotationBodyComponent>
        get() = annotation.body
        set(value) {
            annotation.body = value
        }
}
