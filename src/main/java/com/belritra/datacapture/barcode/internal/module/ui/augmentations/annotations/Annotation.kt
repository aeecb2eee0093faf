package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import android.content.Context
import android.view.View
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * An annotation shown next to a tracked item: it creates its view once and places it on every
 * location update.
 */
interface Annotation {
    val annotationTrigger: AnnotationTrigger

    fun createView(context: Context): View

    fun update(itemLocation: Quadrilateral, arItemOffsetReference: Quadrilateral?, view: View)

    /**
     * An annotation is valid unless it says otherwise; invalid ones are not shown.
     */
    fun isValid(): Boolean = true
}
