package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation

interface PopoverAnnotationListener {
    /**
     * A tap on the popover outside its buttons; ignored unless overridden.
     */
    fun onPopoverTapped(popover: PopoverAnnotation) {}

    fun onPopoverButtonTapped(popover: PopoverAnnotation, button: PopoverAnnotationButton, index: Int)
}
