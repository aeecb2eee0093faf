/*
 * Bound mutable property reference to an InfoAnnotation's listener, reading and writing it through
 * the receiver on each get and set. set casts its argument, so a non-null value that is not an
 * InfoAnnotationListener throws ClassCastException.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationListener
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ListenerPropertyReference(receiver: InfoAnnotation) :
    MutablePropertyReference0Impl(
        receiver,
        InfoAnnotation::class.java,
        "listener",
        "getListener()Lcom/belritra/datacapture/barcode/internal/module/ui/augmentations/annotations/info/InfoAnnotationListener;",
        0
    ) {

    override fun get(): Any? {
        return (receiver as InfoAnnotation).listener
    }

    override fun set(value: Any?) {
        (receiver as InfoAnnotation).listener = value as InfoAnnotationListener?
    }
}
