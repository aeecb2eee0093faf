/*
 * Exposes the body list of one InfoAnnotation as a mutable property reference bound to that
 * annotation. Get and set go through the typed property straight to the annotation.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class BodyPropertyReference(
    private val annotation: InfoAnnotation
) : MutablePropertyReference0Impl(
    annotation,
    InfoAnnotation::class.java,
    "body",
    "getBody()Ljava/util/List;",
    0
) {
    var body: List<InfoAnnotationBodyComponent>
        get() = annotation.body
        set(value) {
            annotation.body = value
        }

    override fun get(): Any? = body

    override fun set(value: Any?) {
        // This cast checks only that the value is a List. Element types are erased and are not
        // checked here, so the suppression is needed for the compiler to accept the cast.
        @Suppress("UNCHECKED_CAST")
        body = value as List<InfoAnnotationBodyComponent>
    }
}
