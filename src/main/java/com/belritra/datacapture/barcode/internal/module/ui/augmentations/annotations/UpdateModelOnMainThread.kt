package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationView

/**
 * Redraws the whole view from its annotation, e.g. after the width changed.
 */
internal object UpdateModelOnMainThread : (InfoAnnotationView) -> Unit {
    override fun invoke(view: InfoAnnotationView) {
        view.update()
    }
}
