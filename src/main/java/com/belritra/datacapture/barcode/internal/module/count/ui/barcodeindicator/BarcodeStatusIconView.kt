/*
 * A clickable, focusable frame holding one centered image that fills it. The image starts as the
 * scanned drawable; `updateIcon` later replaces it with a tinted icon or clears it.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme

internal class BarcodeStatusIconView(context: Context) :
    FrameLayout(context, null, 0) {

    private val icon: ImageView

    init {
        // Clickable and focusable so the frame, not the image, takes touches and focus.
        isClickable = true
        isFocusable = true
        icon = ImageView(context).apply {
            setImageResource(R.drawable.sc_ic_barcode_scanned)
            adjustViewBounds = true
            addView(
                this,
                LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply { gravity = Gravity.CENTER }
            )
        }
    }

    fun updateIcon(
        @DrawableRes iconResId: Int?,
        @ColorInt tintColor: Int?,
        colorScheme: NativeBarcodeCountBasicOverlayColorScheme,
    ) {
        // Both values must be non-null to show an icon; if either is null the image and its filter
        // are cleared, leaving the view blank.
        if (iconResId != null && tintColor != null) {
            icon.setImageResource(iconResId)
            // Multiplying by white leaves each channel unchanged, then the tint is added and
            // clamped; black pixels take the tint color and white pixels stay white.
            icon.setColorFilter(LightingColorFilter(Color.WHITE, tintColor))
        } else {
            icon.setImageBitmap(null)
            icon.clearColorFilter()
        }
    }
}
