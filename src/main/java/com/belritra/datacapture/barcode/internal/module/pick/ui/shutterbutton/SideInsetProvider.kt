package com.belritra.datacapture.barcode.internal.module.pick.ui.shutterbutton

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Room in pixels that an end-placed shutter button keeps from the parent's centre: its width.
 */
internal class SideInsetProvider : () -> Int {
    override fun invoke(): Int = SHUTTER_BUTTON_WIDTH_DP.pxFromDp()

    private companion object {
        const val SHUTTER_BUTTON_WIDTH_DP = 64
    }
}
