package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.source.FrameSource

/**
 * Measures only while a context is attached, the frame source is on and a resolution is being
 * measured; any other combination stops measuring. Every change runs under this object's lock,
 * the same lock the controller takes.
 */
internal class StateMachine(
    private val start: ResolutionStart,
    private val stop: ResolutionStop,
) {
    var contextState: ContextState = ContextState.None
    var frameSourceState: SourceState = SourceState.Off
    var measuringState: ResolutionState = ResolutionState.Idle

    /** True once a resolution was chosen; measuring stays off until reset or a new measurement. */
    val resolved: Boolean
        get() = measuringState == ResolutionState.Resolved

    @Synchronized
    fun update() {
        val state = measuringState
        if (contextState is ContextState.Present &&
            frameSourceState is SourceState.On &&
            state is ResolutionState.Active
        ) {
            start(state.settings)
        } else {
            stop()
        }
    }

    /** Forgets the frame source if it is the one recorded as on. */
    @Synchronized
    fun clearFrameSource(frameSource: FrameSource) {
        if (frameSourceState == SourceState.On(frameSource)) {
            frameSourceState = SourceState.Off
            if (!resolved) {
                update()
            }
        }
    }

    @Synchronized
    fun reset() {
        measuringState = ResolutionState.Idle
        update()
    }

    @Synchronized
    fun resolveStored() {
        measuringState = ResolutionState.Resolved
        stop()
    }

    @Synchronized
    fun startMeasuring(settings: ResolutionSettings) {
        measuringState = ResolutionState.Active(settings)
        update()
    }

    @Synchronized
    fun stopMeasuring() {
        // A chosen resolution stays chosen; only a measurement in progress is dropped.
        if (measuringState is ResolutionState.Active) {
            measuringState = ResolutionState.Idle
        }
        update()
    }
}
