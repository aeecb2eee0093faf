package com.belritra.datacapture.core.internal.module.source.dynamicresolution

internal sealed class ResolutionState {
    /** Dynamic resolution is disabled or was reset. */
    object Idle : ResolutionState()

    /** Measuring settings.currentResolution. */
    data class Active(val settings: ResolutionSettings) : ResolutionState()

    /** A resolution was chosen (measured or restored from the store); nothing is measured. */
    object Resolved : ResolutionState()
}
