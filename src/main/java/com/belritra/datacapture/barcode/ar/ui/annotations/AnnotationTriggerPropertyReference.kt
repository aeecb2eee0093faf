/*
 * Exposes the annotationTrigger of one InfoAnnotation as a mutable property reference bound to
 * that annotation. The untyped get and set go through the typed property, which reads and writes
 * the annotation directly on each call.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class AnnotationTriggerPropertyReference(
    private val annotation: InfoAnnotation
) : MutablePropertyReference0Impl(
    annotation,
    InfoAnnotation::class.java,
    "annotationTrigger",
    "getAnnotationTrigger()Lcom/belritra/datacapture/barcode/internal/module/ui/augmentations/annotations/AnnotationTrigger;",
    0
) {
    var annotationTrigger: AnnotationTrigger
        get() = annotation.annotationTrigger
        set(value) {
            annotation.annotationTrigger = value
        }

    override fun get(): Any? = annotationTrigger

    override fun set(value: Any?) {
        // A null or wrongly typed value makes this cast throw before the annotation is written.
        annotationTrigger = value as AnnotationTrigger
    }
}
