/*
 * Adds up frame timestamp deltas and exposure times between resolution checks; separate locks
 * guard the timestamp counters and the exposure counters, so the two kinds of update do not
 * contend.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

internal class FpsStoreImpl : FpsStore {
    val timestampLock = Any()
    val exposureLock = Any()

    // Guarded by timestampLock.
    var timestampDelta: Long = 0
    var frameCount: Long = 0

    // Guarded by exposureLock.
    var exposureSum: Float = 0f
    var exposureCount: Long = 0

    fun addExposure(exposureMillis: Float) {
        synchronized(exposureLock) {
            exposureSum += exposureMillis
            exposureCount += 1
        }
    }
}
