package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import android.content.res.ColorStateList
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.statusicon.StatusIconView

internal class StatusIconColorUpdater(
    private val statusIconAnnotation: StatusIconAnnotation,
    private val value: Int
) : (StatusIconView) -> Unit {
    /**
     * value is the new colour. Icon, text, text size and typeface are read from the annotation
     * when invoked.
     */
    override fun invoke(view: StatusIconView) {
        view.update(
            icon = statusIconAnnotation.icon,
            text = statusIconAnnotation.text,
            colorStateList = ColorStateList.valueOf(value),
            textSize = statusIconAnnotation.textSize,
            typeface = statusIconAnnotation.typeface
        )
    }
}
