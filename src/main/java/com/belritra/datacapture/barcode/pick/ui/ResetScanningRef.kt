/*
 * Wraps a BarcodePickView as a no-argument function object that calls the view's _resetScanning
 * each time it is invoked.
 */
package com.belritra.datacapture.barcode.pick.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ResetScanningRef(
    private val container: BarcodePickView,
) : FunctionReferenceImpl(0, container, BarcodePickView::class.java, "_resetScanning",
    "_resetScanning()V", 0),
    Function0<Any?> {
    override fun invoke() {
        container._resetScanning()
    }
}
