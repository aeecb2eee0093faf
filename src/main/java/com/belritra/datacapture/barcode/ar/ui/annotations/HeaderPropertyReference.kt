/*
 * Exposes the optional header of one InfoAnnotation as a mutable property reference bound to that
 * annotation, and forwards every read and write to it.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class HeaderPropertyReference(
    private val annotation: InfoAnnotation
) : MutablePropertyReference0Impl(
    annotation,
    InfoAnnotation::class.java,
    "header",
    "getHeader()Lcom/belritra/datacapture/barcode/internal/module/ui/augmentations/annotations/info/InfoAnnotationHeader;",
    0
) {
    var header: InfoAnnotationHeader?
        get() = annotation.header
        set(value) {
            annotation.header = value
        }

    override fun get(): Any? = header

    override fun set(value: Any?) {
        // The nullable cast accepts null, which sets the annotation's header to null, while any
        // other value that is not a header throws.
        header = value as InfoAnnotationHeader?
    }
}
