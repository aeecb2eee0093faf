/*
 * Refreshes a StatusIconView with all current visual values, read from the annotation when invoke
 * runs.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.statusicon.StatusIconView

internal class StatusIconUpdater(
    private val statusIconAnnotation: StatusIconAnnotation
) : (StatusIconView) -> Unit {
    override fun invoke(view: StatusIconView) {
        // Unlike StatusIconColorUpdater, the colour comes from the annotation's colorStateList
        // rather than a passed value.
        view.update(
            statusIconAnnotation.icon,
            statusIconAnnotation.text,
            statusIconAnnotation.colorStateList,
            statusIconAnnotation.textSize,
            statusIconAnnotation.typeface,
        )
    }
}
