/*
 * Supplies the bottom margin of the exit button: 54 dp, converted to pixels on each call.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object ExitButtonBottomMarginProvider : () -> Int {
    override fun invoke(): Int = 54.pxFromDp()
}
