/*
 * A single shared callback that does nothing, usable wherever an action is required.
 */
package com.belritra.datacapture.barcode.internal.module.ui.dialog

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
