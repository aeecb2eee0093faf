package com.belritra.datacapture.core.internal.sdk.extensions

import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit

/**
 * The length in pixels: DIP is scaled by density, FRACTION is taken of referenceLength, PIXEL is
 * kept.
 */
fun FloatWithUnit.toPixels(referenceLength: Float, density: Float): Float = when (unit) {
    MeasureUnit.DIP -> value * density
    MeasureUnit.PIXEL -> value
    MeasureUnit.FRACTION -> value * referenceLength
}
