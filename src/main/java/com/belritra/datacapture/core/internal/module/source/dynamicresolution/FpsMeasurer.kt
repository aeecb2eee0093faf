/*
 * Reads and resets the frame and exposure totals in an FpsStoreImpl that
 * DynamicResolutionController fills while running is set. It turns those totals into average fps,
 * average exposure and the fps that the exposure permits.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.capture.DataCaptureContextFrameListener
import java.util.concurrent.atomic.AtomicBoolean

internal class FpsMeasurer(@JvmField val store: FpsStore) : DataCaptureContextFrameListener {

    @JvmField
    val running = AtomicBoolean(false)

    /**
     * -1 marks that no frame has been seen since the last reset.
     */
    @JvmField
    var lastTimestamp: Long = -1

    val averageExposure: Float
        get() {
            val impl = store as FpsStoreImpl
            return synchronized(impl.exposureLock) {
                if (impl.exposureCount == 0L) 0f else impl.exposureSum / impl.exposureCount
            }
        }

    val cameraFps: Float
        get() {
            val impl = store as FpsStoreImpl
            return synchronized(impl.timestampLock) {
                if (impl.frameCount == 0L || impl.timestampDelta == 0L) {
                    0f
                } else {
                    // For example, 990 ms over 30 frames gives 33 ms per frame, about 30.3 fps. No
                    // frames or zero total time gives 0.
                    val deltaPerFrame = impl.timestampDelta.toFloat() / impl.frameCount
                    1000 / deltaPerFrame
                }
            }
        }

    val allowedFps: Float
        get() {
            // A 5 ms margin is added, so a 20 ms average exposure allows 1000 / 25 = 40 fps. With
            // no samples the result is 1000 / 5 = 200.
            val exposureWithMarginMs = averageExposure.coerceAtLeast(0f) + EXPOSURE_MARGIN_MS
            return 1000f / exposureWithMarginMs
        }

    fun reset() {
        lastTimestamp = -1
        val impl = store as FpsStoreImpl
        synchronized(impl.timestampLock) {
            impl.timestampDelta = 0
            impl.frameCount = 0
        }
        synchronized(impl.exposureLock) {
            impl.exposureSum = 0f
            impl.exposureCount = 0
        }
    }

    fun start() {
        running.set(true)
    }

    fun stop() {
        running.set(false)
    }
}

// Margin in milliseconds added to the average exposure.
private const val EXPOSURE_MARGIN_MS = 5
