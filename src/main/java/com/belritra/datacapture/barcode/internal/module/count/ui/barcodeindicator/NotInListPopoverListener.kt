/*
 * Handles taps on a not-in-list popover. A tap on the reject button makes the overlay reject the
 * augmentation's tracked barcode, and a tap on the accept button makes it accept the barcode. Any
 * other button, and the tap index, are ignored.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.Augmentation
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.BarcodeAugmentation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationListener

internal class NotInListPopoverListener(
    private val rejectButton: PopoverAnnotationButton,
    private val state: BarcodeCountOverlayState,
    private val augmentation: Augmentation,
    private val acceptButton: PopoverAnnotationButton,
) : PopoverAnnotationListener {

    override fun onPopoverButtonTapped(
        popover: PopoverAnnotation,
        button: PopoverAnnotationButton,
        index: Int,
    ) {
        // Buttons are compared with `equals`, and reject is checked before accept; if both are the
        // same button, only reject runs.
        if (button == rejectButton) {
            // The augmentation must be a `BarcodeAugmentation`; any other type throws
            // `ClassCastException` when a matching button is tapped.
            state.overlay.didRejectNotInListBarcode((augmentation as BarcodeAugmentation).trackedBarcode)
        } else if (button == acceptButton) {
            state.overlay.didAcceptNotInListBarcode((augmentation as BarcodeAugmentation).trackedBarcode)
        }
    }
}
