package com.belritra.datacapture.core.internal.sdk.extensions

import android.content.Context

/** Pixels per density-independent pixel on this context's display. */
val Context.displayDensity: Float
    get() = resources.displayMetrics.density
