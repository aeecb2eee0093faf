/*
 * Adds the exit button to a pick view, applies the config's visibility and style, then places the
 * button through the positioner. ExitButtonCreator builds the button lazily on first access.
 * attach must run before updatePosition, because parent is lateinit.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView
import com.belritra.datacapture.barcode.pick.ui.ExitListener

internal class ExitButtonController(
    factory: ExitButtonFactory,
    private val positioner: ExitButtonPositioner
) : ExitButtonWrapper {
    override var exitListener: ExitListener? = null

    private lateinit var parent: RelativeLayout
    private val button: IconButtonView by lazy(ExitButtonCreator(factory, this))

    override fun attach(parent: BarcodePickView, data: ExitButtonConfig) {
        this.parent = parent
        parent.addView(button)
        // A hidden button uses INVISIBLE, not GONE, so it keeps its place in the layout.
        button.visibility = if (data.visible) View.VISIBLE else View.INVISIBLE
        button.setStyle(data.style)
        updatePosition()
    }

    override fun updatePosition() {
        positioner.layoutButton(button, parent)
    }
}
