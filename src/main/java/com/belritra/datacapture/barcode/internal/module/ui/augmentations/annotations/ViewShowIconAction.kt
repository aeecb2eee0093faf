/*
 * Singleton action calling update with shouldShowBackground = true alone, so every other parameter
 * uses update's declared default.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationView

internal object ViewShowIconAction : (InfoAnnotationView) -> Unit {
    override fun invoke(view: InfoAnnotationView) {
        view.update(
            shouldShowBackground = true
        )
    }
}
