/*
 * Adapts an app-supplied public AR annotation to the internal Annotation interface. View creation
 * and updates are delegated straight to the wrapped annotation. Its trigger is read through a
 * mapper that converts between the public and internal trigger types.
 */
package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations

import android.content.Context
import android.view.View

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotation
import com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.utils.BidirectionalPropertyMapper
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger
import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class WrappedArAnnotation(
    wrapped: BarcodeArAnnotation
) : Annotation {

    val wrappedAnnotation: BarcodeArAnnotation = wrapped

    /**
     * Must stay declared after wrappedAnnotation, since property initializers run in order and the
     * bound reference needs the wrapped instance.
     */
    private val triggerDelegate = BidirectionalPropertyMapper(
        ArTriggerToInternalFunction,
        wrappedAnnotation::annotationTrigger,
        InternalTriggerToArFunction
    )

    override val annotationTrigger: AnnotationTrigger by triggerDelegate

    override fun createView(context: Context): View {
        return wrappedAnnotation.createView(context)
    }

    override fun update(
        itemLocation: Quadrilateral,
        arItemOffsetReference: Quadrilateral?,
        view: View
    ) {
        // A null offset reference is passed through as is.
        wrappedAnnotation.update(itemLocation, arItemOffsetReference, view)
    }
}
