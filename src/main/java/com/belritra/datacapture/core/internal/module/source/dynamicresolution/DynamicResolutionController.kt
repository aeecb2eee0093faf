/*
 * Picks a camera resolution at runtime from measured frame rate and exposure. When enabled through
 * settings, measuring starts at UHD 4K. After each monitoring interval, adjustResolution compares
 * the measured fps with a target and either finalizes the current resolution or steps down one
 * level. Full HD and HD always end the search. The final choice is saved in the ResolutionStore
 * and reused on later enables instead of measuring. Context, frame-source and step changes go into
 * a StateMachine whose monitor guards them, frames feed the FpsMeasurer's store, and checks run on
 * a daemon timer.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.module.source.NativeCameraSettingsDefaults
import com.belritra.datacapture.core.internal.module.source.camera.ResolutionStore
import com.belritra.datacapture.core.internal.sdk.data.NativeCameraCaptureParameterKey
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.VideoResolution
import com.belritra.datacapture.core.source.toJson
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

/**
 * applyResolutionBlock receives each intermediate lower resolution, while applySettingsBlock
 * receives the full settings once a resolution is final.
 */
internal class DynamicResolutionController(
    private val applyResolutionBlock: (String) -> Unit,
    private val applySettingsBlock: (CameraSettings) -> Unit,
    private val resolutionStore: ResolutionStore,
    internal val fpsMeasurer: FpsMeasurer,
    internal val logger: (message: String) -> Unit,
) : DynamicResolutionListener {

    /**
     * Each flag lets a missing value be logged once per unbroken run of frames lacking it. The
     * next frame carrying the value re-arms the flag.
     */
    private val mayLogExposureNotAvailable: AtomicBoolean = AtomicBoolean(true)
    private val mayLogTimestampNotAvailable: AtomicBoolean = AtomicBoolean(true)
    /**
     * Holds only the most recently scheduled check; scheduling another replaces the reference.
     */
    internal var checkTask: ResolutionCheckTask? = null

    /**
     * Written by applyDynamicResolutionSettings and read by applyResolution. It is null while
     * dynamic resolution is disabled; then a final resolution is still saved but no settings are
     * applied.
     */
    @Volatile
    private var currentSettings: ResolutionSettings? = null

    /**
     * Daemon timer, so pending checks do not keep the process alive.
     */
    private val timer = Timer("dynamic-resolution-timer", true)

    /**
     * Its monitor serializes every change to the context, frame-source and measuring states. Each
     * change is followed by update only while resolved is false.
     */
    private val stateMachine = StateMachine(
        start = ResolutionStart(this),
        stop = ResolutionStop(this),
    )

    override fun onContextAttached(context: DataCaptureContext) {
        synchronized(stateMachine) {
            val newState = ContextState.Present(context)
            // An equal state is ignored, so repeated attaches of the same context trigger no
            // update.
            if (newState != stateMachine.contextState) {
                stateMachine.contextState = newState
                // The state is only re-evaluated while no resolution has been chosen yet.
                if (!stateMachine.resolved) {
                    stateMachine.update()
                }
            }
        }
    }

    override fun onContextDetached(context: DataCaptureContext) {
        synchronized(stateMachine) {
            val newState = ContextState.None
            if (newState != stateMachine.contextState) {
                stateMachine.contextState = newState
                if (!stateMachine.resolved) {
                    stateMachine.update()
                }
            }
        }
    }

    override fun onStateChanged(frameSource: FrameSource, newState: FrameSourceState) {
        if (frameSource.desiredState == FrameSourceState.OFF ||
            frameSource.desiredState == FrameSourceState.STANDBY
        ) {
            // clearFrameSource takes the state machine's lock itself. Desired states other than
            // OFF, STANDBY and ON leave the state machine untouched.
            stateMachine.clearFrameSource(frameSource)
        } else if (frameSource.desiredState == FrameSourceState.ON) {
            synchronized(stateMachine) {
                val sourceState = SourceState.On(frameSource)
                if (sourceState != stateMachine.frameSourceState) {
                    stateMachine.frameSourceState = sourceState
                    if (!stateMachine.resolved) {
                        stateMachine.update()
                    }
                }
            }
        }
    }

    override fun onFrameOutput(frameSource: FrameSource, frame: FrameData) {
        val cameraCaptureParameters = frame._impl().collectCameraCaptureParametersForAndroid()
        // Float.MAX_VALUE and Long.MAX_VALUE mark a missing exposure time or timestamp. Either one
        // drops the frame from measuring after the one-time log.
        val exposure = cameraCaptureParameters.getFloatForKeyOr(
            NativeCameraCaptureParameterKey.EXPOSURE_TIME,
            Float.MAX_VALUE
        )

        val timestamp = frame._impl()
            .nativeStartOfExposureTimestampForAndroid ?: Long.MAX_VALUE

        logIfExposureNotAvailable(exposure)
        logIfTimestampNotAvailable(timestamp)

        if (exposure == Float.MAX_VALUE || timestamp == Long.MAX_VALUE) {
            return
        }

        // The timestamp is converted from nanoseconds and the exposure from seconds to
        // milliseconds, e.g. 0.008 s becomes 8 ms. The integer division truncates sub-millisecond
        // parts of the timestamp.
        val timestampMillis = timestamp / 1_000_000
        val exposureMillis = exposure * 1_000
        if (fpsMeasurer.running.get()) {
            val lastTimestamp = fpsMeasurer.lastTimestamp
            // lastTimestamp is -1 after reset, so the first frame only sets the baseline. At 30
            // fps, the following frames add deltas of about 33 ms each.
            if (lastTimestamp > 0) {
                val timestampDelta = timestampMillis - lastTimestamp
                // Equal or backward timestamps are skipped so they do not count as frames.
                if (timestampDelta > 0) {
                    val store = fpsMeasurer.store as FpsStoreImpl
                    synchronized(store.timestampLock) {
                        store.timestampDelta += timestampDelta
                        store.frameCount += 1
                    }
                }
            }
            (fpsMeasurer.store as FpsStoreImpl).addExposure(exposureMillis)
            fpsMeasurer.lastTimestamp = timestampMillis
        }
    }

    fun applyDynamicResolutionSettings(camera: Camera, newSettings: CameraSettings): CameraSettings {
        // A reset wipes both the saved resolution and the state machine before the rest of the
        // settings are read, so the same call can start a fresh measurement.
        if (newSettings.getProperty("dynamicResolutionReset") == true) {
            DynamicResolutionLog.info("Reset requested - clearing stored resolution")
            resolutionStore.clear()
            stateMachine.reset()
        }

        val dynamicResolutionEnabled = newSettings.getProperty("dynamicResolution")
        // Only a value equal to true enables the feature; any other value disables it and stops
        // measuring.
        val resolutionSettings = if (dynamicResolutionEnabled == true) {
            // Values that are not Int fall back to the native defaults.
            val lowFps = newSettings.getProperty("dynamicResolutionLowFps") as? Int
            val monitoringTime = newSettings.getProperty("dynamicResolutionMeasuringIntervalMillis") as? Int

            ResolutionSettings(
                lowFps = lowFps ?: NativeCameraSettingsDefaults.dynamicResolutionLowFps(),
                monitoringTimeMillis = monitoringTime
                    ?: NativeCameraSettingsDefaults.dynamicResolutionMeasuringIntervalMillis(),
                currentResolution = toJson(VideoResolution.UHD4K),
                initialCameraSettings = CameraSettings().apply {
                    updateWithNativeObject(newSettings._impl())
                }
            )
        } else {
            null
        }

        currentSettings = resolutionSettings
        if (resolutionSettings != null) {
            DynamicResolutionLog.info(
                "Enabled\n" +
                    "\tLow fps         -> ${resolutionSettings.lowFps}\n" +
                    "\tMonitoring time -> ${resolutionSettings.monitoringTimeMillis}"
            )

            val storedResolution = resolutionStore.load()
            // A saved resolution skips measuring: it is applied to newSettings and resolveStored
            // is called instead of startMeasuring.
            if (storedResolution != null) {
                DynamicResolutionLog.debug("Restoring $storedResolution resolution")
                DynamicResolutionSettings.applyResolutionToSettings(newSettings, storedResolution)
                stateMachine.resolveStored()
            } else {
                // Without a saved value, newSettings is forced to UHD 4K with processing options
                // turned off before measuring starts.
                DynamicResolutionSettings.setDefaultSettings(newSettings)
                stateMachine.startMeasuring(resolutionSettings)
            }
        } else {
            stateMachine.stopMeasuring()
        }
        return newSettings
    }

    internal fun adjustResolution(resolutionSettings: ResolutionSettings) {
        // Stopping first keeps onFrameOutput from adding samples while the averages below are
        // read.
        fpsMeasurer.stop()

        val cameraFps = fpsMeasurer.cameraFps
        val averageExposure = fpsMeasurer.averageExposure
        val allowedFps = fpsMeasurer.allowedFps

        // The target is the lower of the exposure limit and lowFps. For example, a 20 ms average
        // exposure allows 1000 / 25 = 40 fps, so with lowFps 15 the target is 15 and a measured 28
        // fps counts as good.
        val targetFps = min(allowedFps, resolutionSettings.lowFps.toFloat())
        // The measurer is cleared and restarted on every branch, including when the resolution
        // becomes final.
        fpsMeasurer.reset()
        fpsMeasurer.start()
        val currentResolution = resolutionSettings.currentResolution
        when {
            // Strictly greater: fps equal to the target counts as bad performance.
            cameraFps > targetFps -> {
                DynamicResolutionLog.info(
                    "Good performance in $currentResolution: \n" +
                        "\tCamera average fps: $cameraFps\n" +
                        "\tAverage exposure: ${averageExposure}ms\n" +
                        "\tFps allowed by exposure: $allowedFps"
                )
                applyResolution(currentResolution)
            }

            // Full HD is not stepped through further: a bad result goes straight to HD and
            // finalizes it.
            currentResolution == toJson(VideoResolution.FULL_HD) -> {
                val hdResolution = toJson(VideoResolution.HD)
                DynamicResolutionLog.info(
                    "Bad performance in $currentResolution, " +
                        "using $hdResolution:\n" +
                        "\tCamera average fps: $cameraFps\n" +
                        "\tAverage exposure: ${averageExposure}ms\n" +
                        "\tFps allowed by exposure: $allowedFps"
                )
                applyResolution(hdResolution)
            }

            currentResolution == toJson(VideoResolution.HD) -> {
                DynamicResolutionLog.info(
                    "Keeping $currentResolution as it's the lowest: \n" +
                        "\tCamera average fps: $cameraFps\n" +
                        "\tAverage exposure: ${averageExposure}ms\n" +
                        "\tFps allowed by exposure: $allowedFps"
                )
                applyResolution(currentResolution)
            }

            else -> {
                // UHD 4K steps to Quad HD and Quad HD to Full HD; any other string maps to HD.
                val lowerResolution = DynamicResolutionSettings.getLowerResolution(currentResolution)
                DynamicResolutionLog.info(
                    "Bad performance, lowering from $currentResolution to $lowerResolution: \n" +
                        "\tCamera average fps: $cameraFps\n" +
                        "\tAverage exposure: ${averageExposure}ms\n" +
                        "\tFps allowed by exposure: $allowedFps"
                )
                // The lower resolution is applied to the camera but not saved to the store.
                applyResolutionBlock(lowerResolution)

                synchronized(stateMachine) {
                    var state = stateMachine.measuringState
                    // Only an Active state gets the lowered resolution; any other state is written
                    // back unchanged before update.
                    if (state is ResolutionState.Active) {
                        val activeSettings = state.settings
                        state = ResolutionState.Active(
                            ResolutionSettings(
                                initialCameraSettings = activeSettings.initialCameraSettings,
                                lowFps = activeSettings.lowFps,
                                monitoringTimeMillis = activeSettings.monitoringTimeMillis,
                                currentResolution = lowerResolution
                            )
                        )
                    }
                    stateMachine.measuringState = state
                    if (!stateMachine.resolved) {
                        stateMachine.update()
                    }
                }
            }
        }
    }

    internal fun scheduleResolutionCheck(resolutionSettings: ResolutionSettings) {
        DynamicResolutionLog.debug("Checking ${resolutionSettings.currentResolution} resolution")
        val delay = resolutionSettings.monitoringTimeMillis
        val task = ResolutionCheckTask(this, resolutionSettings)
        timer.schedule(task, delay.toLong())
        checkTask = task
    }

    private fun applyResolution(resolution: String) {
        DynamicResolutionLog.debug("Chosen final resolution: $resolution")
        // Saving first means a later applyDynamicResolutionSettings restores this choice instead
        // of measuring again.
        resolutionStore.save(resolution)
        stateMachine.resolveStored()
        // The resolution is applied to the copy of the settings captured at enable time, then
        // pushed through applySettingsBlock.
        currentSettings?.initialCameraSettings?.apply {
            DynamicResolutionSettings.applyResolutionToSettings(this, resolution)
            applySettingsBlock.invoke(this)
        }
    }

    private fun logIfExposureNotAvailable(exposure: Float) {
        if (exposure == Float.MAX_VALUE) {
            if (mayLogExposureNotAvailable.compareAndSet(true, false)) {
                logger("Exposure not available.")
            }
        } else {
            mayLogExposureNotAvailable.set(true)
        }
    }

    /**
     * Same once-per-run logging as for exposure, with the branches in the opposite order.
     */
    private fun logIfTimestampNotAvailable(timestamp: Long) {
        if (timestamp != Long.MAX_VALUE) {
            mayLogTimestampNotAvailable.set(true)
        } else {
            if (mayLogTimestampNotAvailable.compareAndSet(true, false)) {
                logger("Timestamp not available.")
            }
        }
    }
}
