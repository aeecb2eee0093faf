package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover

import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * One button of a popover. Buttons are told apart by identity, so two buttons with the same icon
 * and text are still different buttons.
 */
class PopoverAnnotationButton(val icon: BelritraIcon, val text: String) {
    private var description: String? = null

    /**
     * Accessibility description; null until set, in which case the text is read out instead.
     */
    fun getContentDescription(): String? = description

    fun setContentDescription(contentDescription: String) {
        description = contentDescription
    }
}
