/*
 * Singleton view action that calls updateVisibility with showBody true and the other arguments at
 * their defaults.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationView

internal object InfoUpdateLambda : (InfoAnnotationView) -> Unit {
    override fun invoke(view: InfoAnnotationView) {
        view.updateVisibility(showBody = true)
    }
}
