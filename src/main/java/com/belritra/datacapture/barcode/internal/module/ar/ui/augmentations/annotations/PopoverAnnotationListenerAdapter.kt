/*
 * Forwards internal popover callbacks to the public popover listener, always reporting the public
 * annotation given at construction.
 */
package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArPopoverAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationListener
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationListener

internal class PopoverAnnotationListenerAdapter(
    private val arAnnotation: BarcodeArPopoverAnnotation,
    private val listener: BarcodeArPopoverAnnotationListener
) : PopoverAnnotationListener {

    override fun onPopoverTapped(popover: PopoverAnnotation) {
        listener.onPopoverTapped(arAnnotation)
    }

    override fun onPopoverButtonTapped(
        popover: PopoverAnnotation,
        button: PopoverAnnotationButton,
        index: Int
    ) {
        // The internal button argument is ignored and the public button is looked up by index, so
        // the index must be valid for arAnnotation.buttons; for example, index 2 needs at least
        // three buttons.
        listener.onPopoverButtonTapped(arAnnotation, arAnnotation.buttons[index], index)
    }
}
