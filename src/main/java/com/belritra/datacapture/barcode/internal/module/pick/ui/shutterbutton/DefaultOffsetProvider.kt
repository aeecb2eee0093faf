package com.belritra.datacapture.barcode.internal.module.pick.ui.shutterbutton

import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit

/**
 * The shutter button's distance from the parent's edge while the parent has no size yet.
 */
internal class DefaultOffsetProvider : () -> FloatWithUnit {
    override fun invoke(): FloatWithUnit = FloatWithUnit(DEFAULT_OFFSET_DP, MeasureUnit.DIP)

    private companion object {
        const val DEFAULT_OFFSET_DP = 48f
    }
}
