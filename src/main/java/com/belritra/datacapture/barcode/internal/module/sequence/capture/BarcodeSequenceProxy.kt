/*
 * Holds a native barcode sequence together with the global proxy cache and the sequence's
 * data-capture-mode view, both fetched once at construction.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class BarcodeSequenceProxy(val nativeSequence: NativeBarcodeSequence) {

    val proxyCache: ProxyCache = getGlobalProxyCache()

    val dataCaptureMode: NativeDataCaptureMode = nativeSequence.asDataCaptureMode()
}
