package com.belritra.datacapture.barcode.ar.ui.annotations.info

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent

/**
 * Public form of one row of an info annotation's body. Its content lives in the internal component
 * it wraps.
 * Two wrappers are equal when they wrap equal internal objects.
 */
class BarcodeArInfoAnnotationBodyComponent internal constructor(
    internal val infoAnnotationBodyComponent: InfoAnnotationBodyComponent
) {
    constructor() : this(InfoAnnotationBodyComponent())

    override fun equals(other: Any?): Boolean =
        other is BarcodeArInfoAnnotationBodyComponent &&
            other.infoAnnotationBodyComponent == infoAnnotationBodyComponent

    override fun hashCode(): Int = infoAnnotationBodyComponent.hashCode()
}
