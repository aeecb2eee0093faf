package com.belritra.datacapture.core.internal.module.source.dynamicresolution

/**
 * Begins measuring a resolution: replaces any pending check, starts the fps measurer from zero and
 * schedules the check for the end of the interval.
 */
internal class ResolutionStart(private val controller: DynamicResolutionController) {
    operator fun invoke(settings: ResolutionSettings) {
        controller.checkTask?.cancel()
        controller.checkTask = null
        controller.fpsMeasurer.reset()
        controller.fpsMeasurer.start()
        controller.scheduleResolutionCheck(settings)
    }
}
