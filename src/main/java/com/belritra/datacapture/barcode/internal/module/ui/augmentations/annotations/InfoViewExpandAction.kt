/*
 * Singleton action that refreshes an InfoAnnotationView in expanded form, passing only expand =
 * true; InfoAnnotationFooter seeds its listener with it.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationView

internal object InfoViewExpandAction : (InfoAnnotationView) -> Unit {

    override fun invoke(view: InfoAnnotationView) {
        view.refresh(expand = true)
    }
}
