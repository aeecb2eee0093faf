/*
 * Stateless no-argument callback whose invocation does nothing at all.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
