package com.belritra.datacapture.barcode.ar.ui.annotations

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationButton
import com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationListener
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations.PopoverAnnotationListenerAdapter
import com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.utils.map
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * A row of buttons next to a barcode. The internal popover gets the buttons in the same order, so
 * a tap on the internal button at an index is the tap on buttons[index].
 */
class BarcodeArPopoverAnnotation(
    barcode: Barcode,
    buttons: List<BarcodeArPopoverAnnotationButton>
) : BarcodeArAnnotation {

    val buttons: List<BarcodeArPopoverAnnotationButton> = buttons.toList()

    internal val popoverAnnotation: PopoverAnnotation = PopoverAnnotation(
        barcode,
        this.buttons.map { it.popoverAnnotationButton },
        barcode._uniqueHash
    )

    override var annotationTrigger: BarcodeArAnnotationTrigger
        get() = popoverAnnotation.annotationTrigger.map()
        set(value) {
            popoverAnnotation.setTrigger(value.map())
        }

    /**
     * The internal popover gets an adapter that reports taps with this annotation and its buttons.
     */
    var listener: BarcodeArPopoverAnnotationListener? = null
        set(value) {
            field = value
            popoverAnnotation.setListener(value?.let { PopoverAnnotationListenerAdapter(this, it) })
        }

    override fun createView(context: Context): View = popoverAnnotation.createView(context)

    override fun update(itemLocation: Quadrilateral, arItemOffsetReference: Quadrilateral?, view: View) {
        popoverAnnotation.update(itemLocation, arItemOffsetReference, view)
    }
}
