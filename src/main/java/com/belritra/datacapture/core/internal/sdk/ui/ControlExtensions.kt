package com.belritra.datacapture.core.internal.sdk.ui

import com.belritra.datacapture.core.ui.DataCaptureView

/** Takes every control off the view. */
fun DataCaptureView._removeAllControls() {
    controls.toList().forEach { removeControl(it) }
}
