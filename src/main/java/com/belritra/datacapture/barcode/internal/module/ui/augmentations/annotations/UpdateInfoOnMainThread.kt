/*
 * Passes InfoUpdateLambda to the annotation view's runOnMainThread, reading view on each call and
 * skipping when it is null.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread

internal class UpdateInfoOnMainThread(private val annotation: InfoAnnotation) : () -> Unit {
    override fun invoke() {
        annotation.view?.runOnMainThread(InfoUpdateLambda)
    }
}
