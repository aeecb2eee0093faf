package com.belritra.datacapture.core.internal.module.source.camera

/**
 * Keeps the resolution (as JSON) that dynamic resolution chose, so later sessions restore it
 * instead of measuring again.
 */
interface ResolutionStore {
    fun load(): String?

    fun save(resolution: String)

    fun clear()
}
