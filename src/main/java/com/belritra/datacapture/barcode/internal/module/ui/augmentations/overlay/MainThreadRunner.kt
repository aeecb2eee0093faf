package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import android.os.Handler
import android.os.Looper

/**
 * Posts work to the main thread; it always runs later, even when posted from the main thread.
 */
internal class MainThreadRunner(private val handler: Handler = Handler(Looper.getMainLooper())) {
    fun runOnMainThread(action: () -> Unit) {
        handler.post(action)
    }
}
