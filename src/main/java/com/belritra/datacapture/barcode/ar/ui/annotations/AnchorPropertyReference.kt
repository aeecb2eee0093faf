/*
 * Exposes one InfoAnnotation's anchor as a Kotlin mutable property reference bound to that
 * annotation, so generic code can read or write it through get and set. Nothing is cached, so
 * every read sees the annotation's current anchor.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationAnchor
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Wraps an info annotation. Reading or setting anchor forwards directly to it.
 */
internal class AnchorPropertyReference(
    private val annotation: InfoAnnotation
) : MutablePropertyReference0Impl(
    annotation,
    InfoAnnotation::class.java,
    "anchor",
    "getAnchor()Lcom/belritra/datacapture/barcode/internal/module/ui/augmentations/annotations/info/InfoAnnotationAnchor;",
    0
) {
    var anchor: InfoAnnotationAnchor
        get() = annotation.anchor
        set(value) {
            annotation.anchor = value
        }

    override fun get(): Any? = anchor

    override fun set(value: Any?) {
        // Any value that is not an InfoAnnotationAnchor, null included, makes this cast throw, and
        // the annotation is left unchanged.
        anchor = value as InfoAnnotationAnchor
    }
}
