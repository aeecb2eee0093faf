/*
 * Records whether a data capture context is attached: none, or the attached one.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.capture.DataCaptureContext

internal sealed class ContextState {
    object None : ContextState()

    data class Present(val context: DataCaptureContext) : ContextState()
}
