/*
 * Records whether a frame source is on, and which one, or off.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.source.FrameSource

internal sealed class SourceState {
    object Off : SourceState()

    data class On(val frameSource: FrameSource) : SourceState()
}
