/*
 * Exposes the optional footer of one InfoAnnotation as a mutable property reference bound to that
 * annotation, and forwards every read and write to it.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class FooterPropertyReference(
    private val annotation: InfoAnnotation
) : MutablePropertyReference0Impl(
    annotation,
    InfoAnnotation::class.java,
    "footer",
    "getFooter()Lcom/belritra/datacapture/barcode/internal/module/ui/augmentations/annotations/info/InfoAnnotationFooter;",
    0
) {
    var footer: InfoAnnotationFooter?
        get() = annotation.footer
        set(value) {
            annotation.footer = value
        }

    override fun get(): Any? = footer

    override fun set(value: Any?) {
        // The nullable cast accepts null, which sets the annotation's footer to null, while any
        // other value that is not a footer throws.
        footer = value as InfoAnnotationFooter?
    }
}
