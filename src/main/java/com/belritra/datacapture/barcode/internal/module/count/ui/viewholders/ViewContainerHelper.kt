package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.View
import android.view.ViewGroup

/**
 * Puts views into a container and runs actions on its message queue.
 */
internal class ViewContainerHelper<T : ViewGroup>(val container: T) {

    /**
     * Adds the view to the container unless it is there already, and makes a click on it run
     * onClick. A null view is ignored.
     */
    fun bind(view: View?, onClick: () -> Unit) {
        view ?: return
        if (view.parent !== container) {
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
        }
        view.setOnClickListener { onClick() }
    }

    fun post(action: () -> Unit) {
        container.post { action() }
    }
}
