package com.belritra.datacapture.core.internal.sdk.utils

import android.view.View
import com.belritra.datacapture.core.common.geometry.Size2

/** The view's current width and height in pixels. */
val View.size: Size2
    get() = Size2(width.toFloat(), height.toFloat())
