/*
 * Supplies the AR view's zoom, torch and camera-switch controls to the shared controls base.
 * Whether each control is shown, and where it is anchored, is read from the native view on every
 * call. Each control is built with AR-specific drawables, and changing the torch position goes
 * through the native view before the base is asked to rebuild the controls.
 */
package com.belritra.datacapture.barcode.internal.module.ar.ui

import android.content.Context

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.ar.ui.CameraSwitchControlBuilder
import com.belritra.datacapture.barcode.internal.module.shared.ui.SharedControlsBase
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.CameraSwitchControl
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import com.belritra.datacapture.core.ui.control.ZoomSwitchControl

internal class BarcodeArControlsLayout(
    impl: NativeBarcodeArView,
    dataCaptureView: DataCaptureView,
    cameraSwitchControlBuilder: CameraSwitchControlBuilder
) : SharedControlsBase(dataCaptureView, cameraSwitchControlBuilder) {

    /**
     * Single source of visibility and anchors; nothing is cached locally, so values set on the
     * native view are picked up at the next updateControls.
     */
    private val nativeView: NativeBarcodeArView = impl

    override fun shouldShowZoomControl(): Boolean = nativeView.shouldShowZoomControl

    override fun getZoomControlPosition(): Anchor = nativeView.zoomControlPosition

    override fun shouldShowTorchControl(): Boolean = nativeView.shouldShowTorchControl

    override fun getTorchControlPosition(): Anchor = nativeView.torchControlPosition

    fun setTorchControlPosition(value: Anchor) {
        nativeView.setTorchControlPosition(value)
        // Re-applies the controls right away so the new anchor takes effect.
        updateControls()
    }

    override fun shouldShowCameraSwitchControl(): Boolean = nativeView.shouldShowCameraSwitchControl

    override fun getCameraSwitchControlPosition(): Anchor = nativeView.cameraSwitchControlPosition

    override fun createCameraSwitchControl(context: Context): CameraSwitchControl? {
        // The base builder may yield no control; images are set only when one is returned, and
        // null is passed through.
        return super.createCameraSwitchControl(context)?.apply {
            setPrimaryCameraImage(R.drawable.sc_barcode_ar_camera_switch_control_primary_camera)
            setPrimaryCameraPressedImage(R.drawable.sc_barcode_ar_camera_switch_control_primary_camera_pressed)
            setSecondaryCameraImage(R.drawable.sc_barcode_ar_camera_switch_control_secondary_camera)
            setSecondaryCameraPressedImage(R.drawable.sc_barcode_ar_camera_switch_control_secondary_camera_pressed)
        }
    }

    /**
     * A new control on each call, with its own drawable for on, off and both pressed variants.
     */
    override fun createTorchSwitchControl(context: Context): TorchSwitchControl =
        TorchSwitchControl(context).apply {
            setTorchOnImage(R.drawable.sc_barcode_ar_torch_control_on)
            setTorchOnPressedImage(R.drawable.sc_barcode_ar_torch_control_on_pressed)
            setTorchOffImage(R.drawable.sc_barcode_ar_torch_control_off)
            setTorchOffPressedImage(R.drawable.sc_barcode_ar_torch_control_off_pressed)
        }

    /**
     * Same pattern as the torch: a fresh zoom control with images for both zoom states and their
     * pressed looks.
     */
    override fun createZoomSwitchControl(context: Context): ZoomSwitchControl = ZoomSwitchControl(context).apply {
        setZoomedOutImage(R.drawable.sc_barcode_ar_zoom_control_zoomed_out)
        setZoomedOutPressedImage(R.drawable.sc_barcode_ar_zoom_control_zoomed_out_pressed)
        setZoomedInImage(R.drawable.sc_barcode_ar_zoom_control_zoomed_in)
        setZoomedInPressedImage(R.drawable.sc_barcode_ar_zoom_control_zoomed_in_pressed)
    }
}
