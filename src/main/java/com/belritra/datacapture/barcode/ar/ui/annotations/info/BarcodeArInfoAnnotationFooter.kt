package com.belritra.datacapture.barcode.ar.ui.annotations.info

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter

/**
 * Public form of an info annotation's footer. Its content lives in the internal footer it wraps.
 */
class BarcodeArInfoAnnotationFooter internal constructor(
    internal val infoAnnotationFooter: InfoAnnotationFooter
) {
    constructor() : this(InfoAnnotationFooter())
}
