/*
 * Exposes the width preset of one InfoAnnotation as a mutable property reference bound to that
 * annotation, and forwards every read and write to it.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationWidthPreset
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class WidthPresetPropertyReference(
    private val annotation: InfoAnnotation
) : MutablePropertyReference0Impl(
    annotation,
    InfoAnnotation::class.java,
    "width",
    "getWidth()Lcom/belritra/datacapture/barcode/internal/module/ui/augmentations/annotations/info/InfoAnnotationWidthPreset;",
    0
) {
    /**
     * The reference is named width and uses a getWidth signature to match the annotation's
     * property, but its values are InfoAnnotationWidthPreset constants, not numbers.
     */
    var width: InfoAnnotationWidthPreset
        get() = annotation.width
        set(value) {
            annotation.width = value
        }

    override fun get(): Any? = width

    override fun set(value: Any?) {
        // A null or non-preset value makes this cast throw before the annotation is changed.
        width = value as InfoAnnotationWidthPreset
    }
}
