/*
 * Invokes the annotation's notifyCallback, or does nothing while it is null.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

internal class ListenerNotifyLambda(private val annotation: InfoAnnotation) : () -> Unit {
    override fun invoke() {
        annotation.notifyCallback?.invoke()
    }
}
