package com.belritra.datacapture.barcode.internal.module.pick.ui.shutterbutton

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Room in pixels that a bottom-placed shutter button keeps from the parent's centre: its height.
 */
internal class BottomInsetProvider : () -> Int {
    override fun invoke(): Int = SHUTTER_BUTTON_HEIGHT_DP.pxFromDp()

    private companion object {
        const val SHUTTER_BUTTON_HEIGHT_DP = 64
    }
}
