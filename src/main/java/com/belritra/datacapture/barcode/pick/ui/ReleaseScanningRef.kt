/*
 * Wraps a BarcodePickView as a no-argument function object; invoking it calls the view's
 * _releaseScanning and does nothing more.
 */
package com.belritra.datacapture.barcode.pick.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReleaseScanningRef(
    private val container: BarcodePickView,
) : FunctionReferenceImpl(0, container, BarcodePickView::class.java, "_releaseScanning",
    "_releaseScanning()V", 0),
    Function0<Any?> {
    override fun invoke() {
        container._releaseScanning()
    }
}
