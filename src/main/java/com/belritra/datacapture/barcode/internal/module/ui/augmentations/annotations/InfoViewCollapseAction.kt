/*
 * Singleton action that refreshes an InfoAnnotationView in collapsed form, passing only collapse =
 * true so refresh's other parameters keep their defaults.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationView

internal object InfoViewCollapseAction : (InfoAnnotationView) -> Unit {

    override fun invoke(view: InfoAnnotationView) {
        view.refresh(collapse = true)
    }
}
