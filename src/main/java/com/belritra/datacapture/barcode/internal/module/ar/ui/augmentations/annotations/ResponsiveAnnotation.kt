package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationVariation
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Stands for one of two annotations, chosen by how near the barcode is: farAway while it is far
 * away, closeUp otherwise. It is valid only while the chosen one exists.
 */
internal class ResponsiveAnnotation(
    private val closeUp: Annotation?,
    private val farAway: Annotation?
) : Annotation {

    var variation: AnnotationVariation = AnnotationVariation.UNKNOWN

    private val current: Annotation?
        get() = if (variation == AnnotationVariation.FAR_AWAY) farAway else closeUp

    override val annotationTrigger: AnnotationTrigger
        get() = (current ?: closeUp ?: farAway)?.annotationTrigger
            ?: AnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN

    override fun createView(context: Context): View =
        checkNotNull(current) { "No annotation for variation $variation" }.createView(context)

    override fun update(itemLocation: Quadrilateral, arItemOffsetReference: Quadrilateral?, view: View) {
        current?.update(itemLocation, arItemOffsetReference, view)
    }

    override fun isValid(): Boolean = current != null
}
