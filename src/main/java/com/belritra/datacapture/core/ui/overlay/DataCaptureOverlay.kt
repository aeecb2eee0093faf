package com.belritra.datacapture.core.ui.overlay

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay

/** Something drawn over the camera preview of a data capture view. */
interface DataCaptureOverlay {
    fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay
}
