/*
 * Hands ViewShowTextAction to the annotation's view through runOnMainThread; if the view is null,
 * invoking does nothing.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread

internal class InfoViewUpdateRunner(
    private val infoAnnotation: InfoAnnotation
) : () -> Unit {
    override fun invoke() {
        infoAnnotation.view?.runOnMainThread(ViewShowTextAction)
    }
}
