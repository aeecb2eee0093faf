package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread

class InfoAnnotationRefresher(private val annotation: InfoAnnotation) : () -> Unit {

    override fun invoke() {
        // Skipped when InfoAnnotation.view returns null; otherwise runs on the main thread.
        InfoAnnotation.view(annotation)?.runOnMainThread(ViewHideIconAction)
    }
}
