package com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.HighlightDrawer
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.ui.overlay.ViewBasedDataCaptureOverlay
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

/**
 * Holds the data capture view of a pick view: shows it inside the pick view, lays the overlays
 * over it, keeps the context and highlight drawer it is used with, and maps frame coordinates
 * into it.
 */
internal class DataCaptureViewHolder(
    val dataCaptureView: DataCaptureView
) : BarcodePickDataCaptureViewWrapper {

    private val _overlays = mutableListOf<DataCaptureOverlay>()

    /** The overlays shown, in the order they were added. */
    val overlays: List<DataCaptureOverlay>
        get() = _overlays.toList()

    var currentContext: DataCaptureContext? = null
        private set

    var currentHighlightDrawer: HighlightDrawer? = null
        private set

    /**
     * An overlay that is already shown is not added twice. A view-based overlay is laid over the
     * whole capture view and told which view it is drawn on.
     */
    override fun addOverlay(dataCaptureOverlay: DataCaptureOverlay) {
        if (dataCaptureOverlay in _overlays) return
        _overlays.add(dataCaptureOverlay)
        if (dataCaptureOverlay is ViewBasedDataCaptureOverlay) {
            dataCaptureOverlay._setDataCaptureView(dataCaptureView)
            dataCaptureView.addView(
                dataCaptureOverlay,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    override fun removeOverlay(dataCaptureOverlay: DataCaptureOverlay) {
        if (_overlays.remove(dataCaptureOverlay) && dataCaptureOverlay is View) {
            dataCaptureView.removeView(dataCaptureOverlay)
        }
    }

    /**
     * Puts the capture view into the pick view, beneath the pick view's own controls, taking it
     * out of any view it was shown in before.
     */
    override fun addPickView(
        barcodePickView: BarcodePickView,
        layoutParams: RelativeLayout.LayoutParams
    ) {
        detach()
        barcodePickView.addView(dataCaptureView, 0, layoutParams)
    }

    /** Takes the capture view out of the pick view; the overlays and context stay. */
    override fun detach() {
        (dataCaptureView.parent as? ViewGroup)?.removeView(dataCaptureView)
    }

    override fun mapFrameQuadrilateralToView(
        frameQuadrilateral: Quadrilateral
    ): Quadrilateral = with(frameQuadrilateral) {
        Quadrilateral(
            dataCaptureView.mapFramePointToView(topLeft),
            dataCaptureView.mapFramePointToView(topRight),
            dataCaptureView.mapFramePointToView(bottomRight),
            dataCaptureView.mapFramePointToView(bottomLeft)
        )
    }

    /** Detaches and drops the overlays, the context and the highlight drawer. */
    override fun release() {
        detach()
        _overlays.toList().forEach(::removeOverlay)
        currentContext = null
        currentHighlightDrawer = null
    }

    override fun setDataCaptureContext(dataCaptureContext: DataCaptureContext) {
        currentContext = dataCaptureContext
    }

    override fun setHighlightDrawer(highlightDrawer: HighlightDrawer) {
        currentHighlightDrawer = highlightDrawer
    }

    /** Scales the shown preview, and with it the overlays drawn in it, about its centre. */
    override fun setScale(scale: Float) {
        dataCaptureView.scaleX = scale
        dataCaptureView.scaleY = scale
    }
}
