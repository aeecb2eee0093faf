package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.statusicon.StatusIconState
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.statusicon.StatusIconView

/**
 * Applies a new state to the view, then redraws it from the annotation.
 */
internal class StatusIconStateChange(
    private val state: StatusIconState,
    private val statusIconAnnotation: StatusIconAnnotation,
) : (StatusIconView) -> Unit {
    override fun invoke(view: StatusIconView) {
        view.state = state
        StatusIconUpdater(statusIconAnnotation)(view)
    }
}
