/*
 * Tests DynamicResolutionController, which measures the camera frame rate and settles on a video
 * resolution. The controller is wired to lambdas that record stepped resolutions, final settings
 * and log lines, to an in-memory ResolutionStore, and to a real FpsMeasurer.
 * applyDynamicResolutionSettings starts at UHD4K unless a resolution is already stored. Measuring
 * runs only while a context is attached, the source is ON and the feature is enabled. Frames carry
 * timestamps from a fake clock. A check either comes from the controller's own timer, awaited
 * through the latch, or is run directly through checkTask. Each slow check steps down one level,
 * and the result is saved and applied once as final settings.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.module.source.NativeEdgeEnhancement
import com.belritra.datacapture.core.internal.module.source.NativeNoiseReduction
import com.belritra.datacapture.core.internal.module.source.camera.ResolutionStore
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.data.NativeCameraCaptureParameterKey
import com.belritra.datacapture.core.internal.sdk.data.NativeCameraCaptureParameters
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.VideoResolution
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DynamicResolutionControllerTest {

    /**
     * A single field stands in for storage; a load that returns null means no resolution has been
     * saved.
     */
    private class MemoryStore(var value: String? = null) : ResolutionStore {
        override fun load() = value
        override fun save(resolution: String) { value = resolution }
        override fun clear() { value = null }
    }

    private val store = MemoryStore()
    /**
     * Thread-safe lists, because in the first test the settings block runs from the controller's
     * timer instead of the test thread.
     */
    private val stepped = CopyOnWriteArrayList<String>()
    private val applied = CopyOnWriteArrayList<CameraSettings>()
    private val logged = CopyOnWriteArrayList<String>()
    /**
     * Released by the first call to the settings block, so a test can wait for the final settings
     * to arrive.
     */
    private val appliedLatch = CountDownLatch(1)
    private val measurer = FpsMeasurer(FpsStoreImpl())
    private val controller = DynamicResolutionController(
        applyResolutionBlock = { stepped += it },
        applySettingsBlock = { applied += it; appliedLatch.countDown() },
        resolutionStore = store,
        fpsMeasurer = measurer,
        logger = { logged += it },
    )
    private val context = DataCaptureContext(NativeDataCaptureContext())
    private val source = object : FrameSource {
        override var desiredState = FrameSourceState.ON
    }
    /**
     * Fake clock in nanoseconds, starting at 1 s; frame timestamps come only from here, so the
     * intervals between frames are exact.
     */
    private var clockNanos = 1_000_000_000L

    /**
     * lowFps is always 15. The default 60 s interval keeps the real timer from firing during a
     * test, so the tests run checks through runCheck.
     */
    private fun settings(interval: Int = 60_000, reset: Boolean = false, enabled: Boolean = true) =
        CameraSettings().apply {
            if (enabled) setProperty("dynamicResolution", true)
            setProperty("dynamicResolutionLowFps", 15)
            setProperty("dynamicResolutionMeasuringIntervalMillis", interval)
            if (reset) setProperty("dynamicResolutionReset", true)
        }

    /**
     * A null argument leaves that value out of the engine frame, which lets the tests exercise the
     * missing-exposure and missing-timestamp paths.
     */
    private fun frame(exposureSeconds: Float?, timestamp: Long?) = object : FrameData {
        override fun _impl() = NativeFrameData(
            NativeCameraCaptureParameters(
                exposureSeconds?.let { mapOf(NativeCameraCaptureParameterKey.EXPOSURE_TIME to it) }
                    ?: emptyMap()
            ),
            timestamp,
        )
    }

    /**
     * The clock moves on before each frame, so 33 ms steps are about 30 fps and 100 ms steps are
     * 10 fps; the default exposure is 0.02 s.
     */
    private fun feed(count: Int, everyMillis: Long, exposureSeconds: Float = 0.02f) {
        repeat(count) {
            clockNanos += everyMillis * 1_000_000
            controller.onFrameOutput(source, frame(exposureSeconds, clockNanos))
        }
    }

    /**
     * Both calls are needed: measuring starts only with a context attached and the source ON.
     */
    private fun attachAndStart() {
        controller.onContextAttached(context)
        controller.onStateChanged(source, FrameSourceState.ON)
    }

    /** Runs the pending check the way the timer would, without waiting for it. */
    private fun runCheck() = controller.checkTask!!.run()

    @Test
    fun measuresOnTheTimerAndKeepsUhd4kWhenTheCameraKeepsUp() {
        // A 1 s interval lets the real timer fire well within the 5 s wait below.
        val newSettings = settings(interval = 1_000)
        val returned = controller.applyDynamicResolutionSettings(Camera(), newSettings)

        // The same object comes back, changed for the measuring phase: UHD4K, api 2, and noise
        // reduction and edge enhancement turned off.
        assertTrue(returned === newSettings)
        assertEquals(VideoResolution.UHD4K, returned.preferredResolution)
        assertEquals(2, returned.getProperty("api"))
        assertEquals(NativeNoiseReduction.OFF, returned.getProperty("noiseReductionMode"))
        assertEquals(NativeEdgeEnhancement.OFF, returned.getProperty("edgeEnhancementMode"))

        attachAndStart()
        // Thirty frames 33 ms apart come to about 30 fps, well above lowFps 15.
        feed(30, everyMillis = 33)
        assertTrue(appliedLatch.await(5, TimeUnit.SECONDS))

        // Keeping up at UHD4K saves "uhd4k" without any step and applies one new settings object.
        // That object drops the measuring-only overrides, and afterwards the measurer is stopped
        // and the check task is cleared.
        assertEquals("uhd4k", store.value)
        assertEquals(emptyList<String>(), stepped)
        val final = applied.single()
        assertNotSame(newSettings, final)
        assertEquals(VideoResolution.UHD4K, final.preferredResolution)
        assertNull(final.getProperty("noiseReductionMode"))
        assertFalse(measurer.running.get())
        assertNull(controller.checkTask)
    }

    @Test
    fun slowCameraStepsDownOneLevelPerCheckAndSavesHdAfterFullHd() {
        controller.applyDynamicResolutionSettings(Camera(), settings())
        attachAndStart()

        // Each round feeds 10 fps and runs one check: the first steps to quadHd, the second to
        // fullHd, and the third ends the search.
        repeat(3) {
            feed(10, everyMillis = 100)
            runCheck()
        }

        // The third check does not go through the step block; it saves hd and applies HD directly
        // as the final settings.
        assertEquals(listOf("quadHd", "fullHd"), stepped)
        assertEquals("hd", store.value)
        assertEquals(VideoResolution.HD, applied.single().preferredResolution)
        assertNull(controller.checkTask)
        assertFalse(measurer.running.get())
    }

    @Test
    fun keepsTheResolutionWhenLongExposuresCapTheTargetBelowLowFps() {
        controller.applyDynamicResolutionSettings(Camera(), settings())
        attachAndStart()
        feed(10, everyMillis = 100) // 10 fps, below lowFps 15
        runCheck()
        assertEquals("quadHd", stepped.single())

        // 100 ms exposures allow only 1000 / 105 = 9.5 fps, so 10 fps now beats the target.
        feed(10, everyMillis = 100, exposureSeconds = 0.1f)
        runCheck()

        // Because 10 fps now beats the capped target, the controller stays where it is: no second
        // step, and quadHd is saved and applied.
        assertEquals("quadHd", stepped.single())
        assertEquals("quadHd", store.value)
        assertEquals(VideoResolution.QUAD_HD, applied.single().preferredResolution)
    }

    @Test
    fun storedResolutionIsAppliedWithoutMeasuringAndResetMeasuresAgain() {
        // A stored value skips measuring: the returned settings use FULL_HD without the measuring
        // overrides, no check is scheduled, and the frames below are not measured.
        store.value = "fullHd"
        val restored = controller.applyDynamicResolutionSettings(Camera(), settings())
        attachAndStart()
        feed(5, everyMillis = 33)

        assertEquals(VideoResolution.FULL_HD, restored.preferredResolution)
        assertNull(restored.getProperty("api"))
        assertNull(controller.checkTask)
        assertFalse(measurer.running.get())
        // The measurer never ran, so its frame rate is still 0.
        assertEquals(0f, measurer.cameraFps)

        // The reset flag clears the store and starts over at UHD4K with a pending check and the
        // measurer running.
        val reset = controller.applyDynamicResolutionSettings(Camera(), settings(reset = true))

        assertNull(store.value)
        assertEquals(VideoResolution.UHD4K, reset.preferredResolution)
        assertNotNull(controller.checkTask)
        assertTrue(measurer.running.get())
    }

    /**
     * State changes before attach do not start measuring. Attaching starts it, and detaching,
     * STANDBY or disabling the feature stop it. The source's desiredState is changed together with
     * the reported state in each step.
     */
    @Test
    fun measuresOnlyWhileAttachedWithTheSourceOnAndEnabled() {
        controller.applyDynamicResolutionSettings(Camera(), settings())
        controller.onStateChanged(source, FrameSourceState.ON)
        assertNull(controller.checkTask)

        controller.onContextAttached(context)
        assertNotNull(controller.checkTask)

        controller.onContextDetached(context)
        assertNull(controller.checkTask)
        assertFalse(measurer.running.get())

        controller.onContextAttached(context)
        assertTrue(measurer.running.get())
        source.desiredState = FrameSourceState.STANDBY
        controller.onStateChanged(source, FrameSourceState.STANDBY)
        assertFalse(measurer.running.get())

        source.desiredState = FrameSourceState.ON
        controller.onStateChanged(source, FrameSourceState.ON)
        assertTrue(measurer.running.get())
        controller.applyDynamicResolutionSettings(Camera(), settings(enabled = false))
        assertNull(controller.checkTask)
        assertFalse(measurer.running.get())
    }

    @Test
    fun missingValuesAreLoggedOncePerGapAndTheFrameIsDropped() {
        controller.applyDynamicResolutionSettings(Camera(), settings())
        attachAndStart()

        // Two frames in a row without exposure log one message; a frame without a timestamp starts
        // a new gap and logs its own message.
        controller.onFrameOutput(source, frame(null, 1_000_000_000))
        controller.onFrameOutput(source, frame(null, 1_033_000_000))
        controller.onFrameOutput(source, frame(0.02f, null))
        assertEquals(listOf("Exposure not available.", "Timestamp not available."), logged)
        // Frames with a missing value are dropped, so nothing has been averaged yet.
        assertEquals(0f, measurer.averageExposure)

        // A complete frame closes the gap, so the next missing exposure is logged again, for three
        // messages in all.
        controller.onFrameOutput(source, frame(0.02f, 1_066_000_000))
        controller.onFrameOutput(source, frame(null, 1_099_000_000))
        assertEquals("Exposure not available.", logged.last())
        assertEquals(3, logged.size)
        // The one complete frame had 0.02 s of exposure, kept as 20 ms.
        assertEquals(20f, measurer.averageExposure, 0.01f)
    }
}
