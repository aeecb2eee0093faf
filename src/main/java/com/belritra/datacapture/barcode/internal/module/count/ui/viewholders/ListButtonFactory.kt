package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.view.View

/**
 * Builds the list button through its holder.
 */
internal class ListButtonFactory(private val holder: ListButtonHolder) {
    fun invoke(context: Context): View = holder.createListButton(context)
}
