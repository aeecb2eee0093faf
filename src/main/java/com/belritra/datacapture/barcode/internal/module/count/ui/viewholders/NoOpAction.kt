/*
 * A shared callback that does nothing, for any place that needs a () -> Unit.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
