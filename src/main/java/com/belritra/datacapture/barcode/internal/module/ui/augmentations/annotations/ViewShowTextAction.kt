/*
 * Singleton action run by InfoViewUpdateRunner; it calls update with just shouldShowBackground =
 * true and leaves the other parameters at their defaults.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationView

internal object ViewShowTextAction : (InfoAnnotationView) -> Unit {
    override fun invoke(view: InfoAnnotationView) {
        view.update(
            shouldShowBackground = true
        )
    }
}
