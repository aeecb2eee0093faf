package com.belritra.datacapture.core.internal.sdk.extensions

import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture

/** Runs runnable once the future's work has finished; a null runnable is ignored. */
fun NativeWrappedFuture.andThen(runnable: Runnable?) {
    if (runnable != null) {
        whenDone(runnable)
    }
}
