package com.belritra.datacapture.barcode.internal.module.ui

import android.content.Context
import android.widget.FrameLayout

/**
 * Container for the count view's overlay content; its creator sizes and places it through
 * layoutParams and shows or hides it through visibility.
 */
class CountOverlayView(context: Context) : FrameLayout(context)
