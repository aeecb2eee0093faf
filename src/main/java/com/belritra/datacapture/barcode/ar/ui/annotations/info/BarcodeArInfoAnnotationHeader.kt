package com.belritra.datacapture.barcode.ar.ui.annotations.info

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader

/**
 * Public form of an info annotation's header. Its content lives in the internal header it wraps.
 * Two wrappers are equal when they wrap equal internal objects.
 */
class BarcodeArInfoAnnotationHeader internal constructor(
    internal val infoAnnotationHeader: InfoAnnotationHeader
) {
    constructor() : this(InfoAnnotationHeader())

    override fun equals(other: Any?): Boolean =
        other is BarcodeArInfoAnnotationHeader && other.infoAnnotationHeader == infoAnnotationHeader

    override fun hashCode(): Int = infoAnnotationHeader.hashCode()
}
