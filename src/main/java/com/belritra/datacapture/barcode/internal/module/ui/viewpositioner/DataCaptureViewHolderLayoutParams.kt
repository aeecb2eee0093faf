/*
 * Layout params that carry an optional shutter button id and width, each -1 when absent.
 * DataCaptureViewHolder reads them to find the button inside its control child and to centre the
 * button by its declared width.
 */
package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.belritra.datacapture.barcode.R

internal class DataCaptureViewHolderLayoutParams : ViewGroup.MarginLayoutParams {

    /**
     * -1 means no button, so the whole control child is centred instead.
     */
    var shutterButtonId: Int = -1

    /**
     * Compared against the button's measured width; only positive values cause an adjustment.
     */
    var shutterButtonWidth: Int = -1

    constructor(width: Int, height: Int) : super(width, height)

    /**
     * Copying from another params type keeps both fields at -1.
     */
    constructor(source: ViewGroup.LayoutParams) : super(source) {
        if (source is DataCaptureViewHolderLayoutParams) {
            shutterButtonId = source.shutterButtonId
            shutterButtonWidth = source.shutterButtonWidth
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DataCaptureViewHolder_Layout
        )
        try {
            shutterButtonId = typedArray.getResourceId(
                R.styleable.DataCaptureViewHolder_Layout_layout_shutterButtonId,
                -1
            )
            shutterButtonWidth = typedArray.getDimensionPixelSize(
                R.styleable.DataCaptureViewHolder_Layout_layout_shutterButtonWidth,
                -1
            )
            typedArray.getDimensionPixelSize(
                R.styleable.DataCaptureViewHolder_Layout_layout_shutterButtonHeight,
                -1
            )
        } finally {
            typedArray.recycle()
        }
    }
}
