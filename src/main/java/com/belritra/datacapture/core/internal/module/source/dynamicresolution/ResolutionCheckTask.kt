package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import java.util.TimerTask

/**
 * Runs on the controller's timer once a measuring interval has passed and lets the controller
 * keep or lower the measured resolution.
 */
internal class ResolutionCheckTask(
    private val controller: DynamicResolutionController,
    private val settings: ResolutionSettings,
) : TimerTask() {
    override fun run() {
        controller.adjustResolution(settings)
    }
}
