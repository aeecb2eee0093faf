/*
 * Writes dynamic resolution messages to the Android log, at info or debug level, under one tag.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import android.util.Log

internal object DynamicResolutionLog {
    private const val TAG = "DynamicResolution"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
