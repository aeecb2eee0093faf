/*
 * Prepares CameraSettings for dynamic resolution and defines the step-down order UHD 4K, Quad HD,
 * Full HD, HD. Resolutions are passed around as their JSON strings.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.internal.module.source.NativeEdgeEnhancement
import com.belritra.datacapture.core.internal.module.source.NativeNoiseReduction
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.VideoResolution
import com.belritra.datacapture.core.source.VideoResolutionDeserializer
import com.belritra.datacapture.core.source.toJson

internal object DynamicResolutionSettings {

    fun setDefaultSettings(cameraSettings: CameraSettings) {
        cameraSettings.apply {
            // Measuring always starts from UHD 4K, with noise reduction and edge enhancement off
            // and the maximum-resolution sensor mode disabled.
            preferredResolution = VideoResolution.UHD4K
            setProperty("api", 2)
            setProperty("arbitraryVideoResolution", null)
            setProperty("closestResolutionTo12MPForFourToThreeAspectRatio", false)
            setProperty("overwriteWithHighestResolution", false)

            setProperty("noiseReductionMode", NativeNoiseReduction.OFF)
            setProperty("edgeEnhancementMode", NativeEdgeEnhancement.OFF)
            setProperty("enableSensorPixelModeMaximumResolution", false)
        }
    }

    /**
     * Any string other than UHD 4K or Quad HD, including HD itself or an unknown value, maps to
     * HD.
     */
    fun getLowerResolution(currentResolution: String): String = when (currentResolution) {
        toJson(VideoResolution.UHD4K) -> toJson(VideoResolution.QUAD_HD)
        toJson(VideoResolution.QUAD_HD) -> toJson(VideoResolution.FULL_HD)
        else -> toJson(VideoResolution.HD)
    }

    fun applyResolutionToSettings(settings: CameraSettings, resolution: String) {
        settings.apply {
            // These three properties are cleared the same way as in setDefaultSettings.
            setProperty("arbitraryVideoResolution", null)
            setProperty("closestResolutionTo12MPForFourToThreeAspectRatio", false)
            setProperty("overwriteWithHighestResolution", false)
            // An unparsable string is only logged: preferredResolution keeps its old value while
            // the properties above stay cleared.
            try {
                preferredResolution = VideoResolutionDeserializer.fromJson(resolution)
            } catch (throwable: Throwable) {
                DynamicResolutionLog.info("$resolution is not a valid resolution")
            }
        }
    }
}
