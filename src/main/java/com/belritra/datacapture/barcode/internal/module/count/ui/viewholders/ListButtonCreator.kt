/*
 * Each call builds a fresh ListButtonFactory from the holder and invokes it with the context of
 * the holder's container view, returning the new list button.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.View

internal class ListButtonCreator(private val holder: ListButtonHolder) : () -> View {
    override fun invoke(): View {
        val viewContainerHelper = holder.viewContainerHelper
        val factory = ListButtonFactory(holder)
        return factory.invoke(viewContainerHelper.container.context)
    }
}
