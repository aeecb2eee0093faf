/*
 * Maps any internal listener to null, so the result never carries the listener it was given.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationListener

internal object InfoAnnotationListenerNullMapper :
    (InfoAnnotationListener?) -> Nothing? {

    override fun invoke(
        listener: InfoAnnotationListener?
    ): Nothing? {
        // Ignores the internal listener and always yields null.
        return null
    }
}
