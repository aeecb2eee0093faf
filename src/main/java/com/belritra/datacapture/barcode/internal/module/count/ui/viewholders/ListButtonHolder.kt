package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView

/**
 * Owns the list button: the helper of the container it goes in, and the way to build it.
 */
internal interface ListButtonHolder {
    val viewContainerHelper: ViewContainerHelper<*>
    fun createListButton(context: Context): IconButtonView
}
