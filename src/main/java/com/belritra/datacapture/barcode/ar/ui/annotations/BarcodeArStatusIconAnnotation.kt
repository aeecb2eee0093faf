/*
 * Wraps one internal status-icon annotation and forwards view creation and location updates to it.
 * The trigger lives only in the internal annotation and is converted with map() on each read and
 * write.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.utils.map
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.StatusIconAnnotation
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * A status icon next to a barcode, drawn by the internal status-icon annotation it keeps.
 */
class BarcodeArStatusIconAnnotation : BarcodeArAnnotation {

    /**
     * The only state of this class; every member reads or forwards to it.
     */
    internal val statusIconAnnotation: StatusIconAnnotation = StatusIconAnnotation()

    /**
     * Read anew on each access, so a trigger set on the internal annotation is what callers see.
     */
    override var annotationTrigger: BarcodeArAnnotationTrigger
        get() = statusIconAnnotation.annotationTrigger.map()
        set(value) {
            // Mapped to the internal trigger type before it is stored.
            statusIconAnnotation.annotationTrigger = value.map()
        }

    /**
     * The view comes from the internal annotation.
     */
    override fun createView(context: Context): View = statusIconAnnotation.createView(context)

    override fun update(itemLocation: Quadrilateral, arItemOffsetReference: Quadrilateral?, view: View) {
        // Forwarded as is, together with the view it created.
        statusIconAnnotation.update(itemLocation, arItemOffsetReference, view)
    }
}
