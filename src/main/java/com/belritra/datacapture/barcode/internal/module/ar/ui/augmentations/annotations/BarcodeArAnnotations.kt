/*
 * Converts any public AR annotation into the internal Annotation that the rendering code consumes.
 */
package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArPopoverAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArStatusIconAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.responsive.BarcodeArResponsiveAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation

/**
 * The built-in annotation types already carry an internal annotation and return it directly; any
 * other implementation, such as an app-defined one, is adapted by a new WrappedArAnnotation on
 * each call.
 */
internal fun BarcodeArAnnotation.toAnnotation(): Annotation =
    when (this) {
        is BarcodeArInfoAnnotation -> infoAnnotation
        is BarcodeArPopoverAnnotation -> popoverAnnotation
        is BarcodeArStatusIconAnnotation -> statusIconAnnotation
        is BarcodeArResponsiveAnnotation -> responsiveAnnotation
        else -> WrappedArAnnotation(this)
    }
