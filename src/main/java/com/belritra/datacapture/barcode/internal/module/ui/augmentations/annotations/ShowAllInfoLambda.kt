/*
 * Singleton view action that calls updateVisibility on an InfoAnnotationView with all four
 * arguments true.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationView

object ShowAllInfoLambda : (InfoAnnotationView) -> Unit {
    override fun invoke(view: InfoAnnotationView) {
        view.updateVisibility(true, true, true, true)
    }
}
