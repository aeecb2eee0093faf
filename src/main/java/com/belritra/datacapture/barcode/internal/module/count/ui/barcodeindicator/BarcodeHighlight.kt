package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import android.view.View
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.center

/**
 * The indicator of a barcode or cluster, drawn from its configuration. A new configuration shows
 * on the next update. Taps on a cluster's indicator go to its listener.
 */
internal class BarcodeHighlight(var configuration: IndicatorConfiguration) : Highlight {

    var listener: IndicatorItemListener? = null

    /**
     * A BarcodeStatusIconView gets the icon of the state, tinted with the indicator brush's fill.
     * The view is centred on the location.
     */
    override fun update(view: View, location: Quadrilateral) {
        val config = configuration
        (view as? BarcodeStatusIconView)?.updateIcon(
            iconFor(config),
            config.indicatorBrush?.fillColor,
            config.colorScheme,
        )
        val tapListener = listener
        if (tapListener != null) {
            view.setOnClickListener { tapListener.onIndicatorTapped() }
        }
        val center = location.center
        view.x = center.x - view.width / 2f
        view.y = center.y - view.height / 2f
    }

    private fun iconFor(config: IndicatorConfiguration): Int? {
        if (config.style == NativeBarcodeCountBasicOverlayStyle.DOT) {
            return R.drawable.sc_ic_barcode_dot
        }
        val accessible = config.colorScheme == NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE
        return when (config.barcodeStatus) {
            BarcodeStatus.Recognized ->
                if (accessible) R.drawable.sc_ic_barcode_scanned_alt else R.drawable.sc_ic_barcode_scanned
            BarcodeStatus.NotInList ->
                if (accessible) R.drawable.sc_ic_barcode_not_in_list_alt else R.drawable.sc_ic_barcode_not_in_list
            BarcodeStatus.Accepted -> R.drawable.sc_ic_barcode_accepted
            BarcodeStatus.Rejected -> R.drawable.sc_ic_barcode_rejected
            BarcodeStatus.FilteredOut -> null
        }
    }
}
