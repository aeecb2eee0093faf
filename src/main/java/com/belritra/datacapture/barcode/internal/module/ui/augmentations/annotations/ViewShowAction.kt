/*
 * Stateless view action that sets only shouldShowBackground = true in update; all omitted
 * arguments fall back to their defaults.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationView

internal object ViewShowAction : (InfoAnnotationView) -> Unit {
    override fun invoke(view: InfoAnnotationView) {
        view.update(
            shouldShowBackground = true
        )
    }
}
