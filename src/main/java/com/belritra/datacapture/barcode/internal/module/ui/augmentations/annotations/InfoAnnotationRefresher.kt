package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread

class InfoAnnotationRefresher(private val annotation: InfoAnnotation) : () -> Unit {

    override fun invoke() {
        // Skipped when the annotation has no view; otherwise runs on the main thread.
        annotation.view?.runOnMainThread(ViewHideIconAction)
    }
}
