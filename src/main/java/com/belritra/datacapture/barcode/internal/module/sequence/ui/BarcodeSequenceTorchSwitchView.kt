/*
 * Adapts the shared torch control holder to the sequence view. It creates a switch control, and it
 * reads whether the control shows and where it is anchored from the native view. Writes to the
 * position also go to the native view, so both values always come from that view.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui

import android.content.Context
import com.belritra.datacapture.barcode.internal.module.shared.ui.DefaultTorchImageFactory
import com.belritra.datacapture.barcode.internal.module.shared.ui.TorchControlHolder
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.TorchSwitchControl

internal class BarcodeSequenceTorchSwitchView(
    private val nativeView: NativeBarcodeSequenceView,
    dataCaptureView: DataCaptureView,
) : TorchControlHolder(
    dataCaptureView,
    DefaultTorchImageFactory,
) {
    override fun createControl(context: Context) = TorchSwitchControl(context)

    override fun shouldShowControl() = nativeView.shouldShowTorchControl

    override fun controlPosition(): Anchor = nativeView.torchControlPosition

    fun setTorchControlPosition(value: Anchor) {
        nativeView.torchControlPosition = value
        // The anchor is stored first, so any read of controlPosition during this refresh returns
        // the new value.
        updateControl()
    }
}
