/*
 * Exposes the optional listener of one InfoAnnotation as a mutable property reference bound to
 * that annotation. Every read and write goes to the annotation on each call.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationListener
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ListenerPropertyReference(
    private val annotation: InfoAnnotation
) : MutablePropertyReference0Impl(
    annotation,
    InfoAnnotation::class.java,
    "listener",
    "getListener()Lcom/belritra/datacapture/barcode/internal/module/ui/augmentations/annotations/info/InfoAnnotationListener;",
    0
) {
    var listener: InfoAnnotationListener?
        get() = annotation.listener
        set(value) {
            annotation.listener = value
        }

    override fun get(): Any? = listener

    override fun set(value: Any?) {
        // The nullable cast lets null through, which clears the annotation's listener, while a
        // value of any other type throws.
        listener = value as InfoAnnotationListener?
    }
}
