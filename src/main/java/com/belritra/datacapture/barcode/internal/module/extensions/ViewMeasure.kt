/*
 * Measures a view against a parent FrameLayout's current size and then lays it out at the origin,
 * so its measured size and bounds are set immediately.
 */
package com.belritra.datacapture.barcode.internal.module.extensions

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

internal fun View.measureAndLayout(parent: FrameLayout) {
    // WRAP_CONTENT allows up to the parent's size, MATCH_PARENT takes exactly the parent's size,
    // and any other value is an exact pixel size; for example, width 120 gives EXACTLY 120
    // whatever the parent is. If the parent has not been laid out, its size is 0 and both
    // parent-relative cases are bounded to 0.
    val widthSpec = when (this.layoutParams.width) {
        WRAP_CONTENT -> View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.AT_MOST)
        MATCH_PARENT -> View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        else -> View.MeasureSpec.makeMeasureSpec(this.layoutParams.width, View.MeasureSpec.EXACTLY)
    }
    val heightSpec = when (this.layoutParams.height) {
        WRAP_CONTENT -> View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.AT_MOST)
        MATCH_PARENT -> View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)
        else -> View.MeasureSpec.makeMeasureSpec(this.layoutParams.height, View.MeasureSpec.EXACTLY)
    }
    this.measure(widthSpec, heightSpec)
    // Bounds start at 0,0, so no offset within the parent is applied.
    this.layout(0, 0, this.measuredWidth, this.measuredHeight)
}
