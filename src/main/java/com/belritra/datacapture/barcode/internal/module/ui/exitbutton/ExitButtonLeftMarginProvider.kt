/*
 * Supplies the left margin of the exit button: 64 dp, converted to pixels on each call.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object ExitButtonLeftMarginProvider : () -> Int {
    override fun invoke(): Int = 64.pxFromDp()
}
