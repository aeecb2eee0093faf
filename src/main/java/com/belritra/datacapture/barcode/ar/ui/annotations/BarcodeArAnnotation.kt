package com.belritra.datacapture.barcode.ar.ui.annotations

import android.content.Context
import android.view.View
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * An annotation shown next to a barcode in the AR view. Apps may implement it to show a view of
 * their own: the view is created once and placed on every location update.
 */
interface BarcodeArAnnotation {
    var annotationTrigger: BarcodeArAnnotationTrigger

    fun createView(context: Context): View

    fun update(itemLocation: Quadrilateral, arItemOffsetReference: Quadrilateral?, view: View)
}
