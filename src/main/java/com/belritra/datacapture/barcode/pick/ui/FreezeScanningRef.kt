/*
 * Wraps a BarcodePickView as a no-argument function object whose invocation calls that view's
 * _freezeScanning method and does nothing else.
 */
package com.belritra.datacapture.barcode.pick.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FreezeScanningRef(
    private val container: BarcodePickView,
) : FunctionReferenceImpl(0, container, BarcodePickView::class.java, "_freezeScanning",
    "_freezeScanning()V", 0),
    Function0<Any?> {
    override fun invoke() {
        container._freezeScanning()
    }
}
