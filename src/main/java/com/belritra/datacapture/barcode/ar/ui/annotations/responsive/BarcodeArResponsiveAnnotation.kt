package com.belritra.datacapture.barcode.ar.ui.annotations.responsive

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations.ResponsiveAnnotation
import com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.utils.map
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Shows closeUp while the barcode is near and farAway while it is far away; either may be null to
 * show nothing at that distance. The trigger is shared by both.
 */
class BarcodeArResponsiveAnnotation(
    private val closeUp: BarcodeArInfoAnnotation?,
    private val farAway: BarcodeArInfoAnnotation?
) : BarcodeArAnnotation {

    internal val responsiveAnnotation: ResponsiveAnnotation =
        ResponsiveAnnotation(closeUp?.infoAnnotation, farAway?.infoAnnotation)

    override var annotationTrigger: BarcodeArAnnotationTrigger
        get() = responsiveAnnotation.annotationTrigger.map()
        set(value) {
            closeUp?.annotationTrigger = value
            farAway?.annotationTrigger = value
        }

    override fun createView(context: Context): View = responsiveAnnotation.createView(context)

    override fun update(itemLocation: Quadrilateral, arItemOffsetReference: Quadrilateral?, view: View) {
        responsiveAnnotation.update(itemLocation, arItemOffsetReference, view)
    }
}
