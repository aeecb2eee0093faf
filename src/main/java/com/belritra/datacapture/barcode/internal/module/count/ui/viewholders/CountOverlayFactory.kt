/*
 * Creates a CountOverlayView for a given context with the holder's layout params, starts it
 * invisible, and records it as the holder's overlayView so later code can reach it.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.CountOverlayView

internal class CountOverlayFactory(private val holder: CountOverlayHolder) : (Context)->CountOverlayView {
    override fun invoke(context: Context): CountOverlayView {
        with(holder) {
            return CountOverlayView(context).apply {
                layoutParams = buildLayoutParams()
                visibility = View.INVISIBLE
                overlayView = this
            }
        }
    }
}
