package com.belritra.datacapture.core.internal.module.source.dynamicresolution

/**
 * Ends measuring: cancels the pending check and stops the fps measurer so frames are no longer
 * counted.
 */
internal class ResolutionStop(private val controller: DynamicResolutionController) {
    operator fun invoke() {
        controller.checkTask?.cancel()
        controller.checkTask = null
        controller.fpsMeasurer.stop()
    }
}
