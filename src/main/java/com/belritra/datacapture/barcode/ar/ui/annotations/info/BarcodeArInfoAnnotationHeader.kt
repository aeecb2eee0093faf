package com.belritra.datacapture.barcode.ar.ui.annotations.info

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader

/**
 * Public form of an info annotation's header. Its content lives in the internal header it wraps.
 */
class BarcodeArInfoAnnotationHeader internal constructor(
    internal val infoAnnotationHeader: InfoAnnotationHeader
) {
    constructor() : this(InfoAnnotationHeader())
}
