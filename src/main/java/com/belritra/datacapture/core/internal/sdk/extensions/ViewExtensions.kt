package com.belritra.datacapture.core.internal.sdk.extensions

import android.os.Looper
import android.view.View

/** True when the view is at least as wide as it is tall; a square view counts as wide. */
fun View.isWideAspectRatio(): Boolean = width >= height

/**
 * Runs action with this view: at once when called on the main thread, otherwise posted to the
 * view's main-thread queue.
 */
fun <T : View> T.runOnMainThread(action: (T) -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        action(this)
    } else {
        post { action(this) }
    }
}
