/*
 * Holds the native overlay obtained from a sequence basic overlay and returns it to the capture
 * framework through _dataCaptureOverlayImpl.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui.components

import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceBasicOverlay
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

/**
 * Adapts a [NativeBarcodeSequenceBasicOverlay] to a [DataCaptureOverlay].
 */
internal class SequenceOverlayAdapter(
    overlay: NativeBarcodeSequenceBasicOverlay
) : DataCaptureOverlay {

    /**
     * Computed once at construction. getGlobalProxyCache() is called first and its return value is
     * discarded.
     */
    val nativeOverlay: NativeDataCaptureOverlay = run {
        getGlobalProxyCache()
        overlay.asDataCaptureOverlay()
    }

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = nativeOverlay
}
