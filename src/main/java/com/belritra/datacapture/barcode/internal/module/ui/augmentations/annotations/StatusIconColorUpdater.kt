package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.statusicon.StatusIconView

internal class StatusIconColorUpdater(
    private val statusIconAnnotation: StatusIconAnnotation,
    private val value: Int
) : (StatusIconView) -> Unit {
    /**
     * value is passed as textSize. Icon, text, color and typeface are read from the annotation
     * when invoked.
     */
    override fun invoke(view: StatusIconView) {
        view.update(
            icon = statusIconAnnotation.icon,
            text = statusIconAnnotation.text,
            colorStateList = statusIconAnnotation.color,
            textSize = value,
            typeface = statusIconAnnotation.typeface
        )
    }
}
