package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner

/**
 * Places one view from the latest layout state; PositionerGroup calls it after each layout.
 */
internal interface ViewPositioner {
    fun updatePosition()
}
