package com.belritra.datacapture.barcode.internal.module.shared.ui

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.ar.ui.CameraSwitchControlBuilder
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.CameraSwitchControl
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import com.belritra.datacapture.core.ui.control.ZoomSwitchControl

/**
 * Keeps the zoom, torch and camera-switch controls of a view on its DataCaptureView. Subclasses say
 * which controls to show and where, and build them; updateControls applies that.
 */
abstract class SharedControlsBase(
    private val dataCaptureView: DataCaptureView,
    private val cameraSwitchControlBuilder: CameraSwitchControlBuilder
) {
    private var zoomControl: ZoomSwitchControl? = null
    private var torchControl: TorchSwitchControl? = null
    private var cameraSwitchControl: CameraSwitchControl? = null

    abstract fun shouldShowZoomControl(): Boolean

    abstract fun getZoomControlPosition(): Anchor

    abstract fun shouldShowTorchControl(): Boolean

    abstract fun getTorchControlPosition(): Anchor

    abstract fun shouldShowCameraSwitchControl(): Boolean

    abstract fun getCameraSwitchControlPosition(): Anchor

    /**
     * Null when the device has no camera to switch to; no control is shown then.
     */
    open fun createCameraSwitchControl(context: Context): CameraSwitchControl? =
        cameraSwitchControlBuilder.build(context)

    abstract fun createTorchSwitchControl(context: Context): TorchSwitchControl

    abstract fun createZoomSwitchControl(context: Context): ZoomSwitchControl

    /**
     * Shows each control that should be shown at its current position and takes the others off
     * the view. A control is built the first time it is shown and reused after that.
     */
    fun updateControls() {
        zoomControl = place(
            zoomControl,
            shouldShowZoomControl(),
            ::getZoomControlPosition,
            ::createZoomSwitchControl
        )
        torchControl = place(
            torchControl,
            shouldShowTorchControl(),
            ::getTorchControlPosition,
            ::createTorchSwitchControl
        )
        cameraSwitchControl = place(
            cameraSwitchControl,
            shouldShowCameraSwitchControl(),
            ::getCameraSwitchControlPosition,
            ::createCameraSwitchControl
        )
    }

    private fun <T : View> place(
        control: T?,
        show: Boolean,
        position: () -> Anchor,
        create: (Context) -> T?
    ): T? {
        if (!show) {
            control?.let { dataCaptureView.removeControl(it) }
            return control
        }
        val shown = control ?: create(dataCaptureView.context) ?: return null
        dataCaptureView.addControl(shown, position(), CONTROL_OFFSET)
        return shown
    }

    private companion object {
        val CONTROL_OFFSET = PointWithUnit(16f, 16f, MeasureUnit.DIP)
    }
}
