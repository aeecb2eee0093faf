/*
 * Holds whether the exit button is shown and which icon-button style it uses.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView

internal class ExitButtonConfig(
    val visible: Boolean,
    val style: IconButtonView.Style
)
