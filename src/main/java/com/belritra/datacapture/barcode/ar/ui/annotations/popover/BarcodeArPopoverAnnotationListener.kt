package com.belritra.datacapture.barcode.ar.ui.annotations.popover

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArPopoverAnnotation

/**
 * Taps on a popover annotation and on its buttons.
 */
interface BarcodeArPopoverAnnotationListener {
    fun onPopoverTapped(popover: BarcodeArPopoverAnnotation)

    fun onPopoverButtonTapped(
        popover: BarcodeArPopoverAnnotation,
        button: BarcodeArPopoverAnnotationButton,
        buttonIndex: Int
    )
}
