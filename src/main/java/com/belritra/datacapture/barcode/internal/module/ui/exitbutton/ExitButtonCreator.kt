/*
 * Acts as the lazy initializer for the controller's button: it creates the button from the factory
 * and installs a click handler. The handler reads owner.exitListener on each click, so a listener
 * set after attach still takes effect, and a null listener makes the click do nothing.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

import android.view.View
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView

internal class ExitButtonCreator(
    private val factory: ExitButtonFactory,
    private val owner: ExitButtonController
) : () -> IconButtonView {
    override fun invoke(): IconButtonView {
        val button = factory.createExitButton()
        button.setOnClickListener { handleClick(owner, it) }
        return button
    }

    companion object {
        private fun handleClick(owner: ExitButtonController, view: View?) {
            owner.exitListener?.invoke()
        }
    }
}
