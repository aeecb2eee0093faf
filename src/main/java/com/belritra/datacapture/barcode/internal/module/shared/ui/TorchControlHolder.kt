package com.belritra.datacapture.barcode.internal.module.shared.ui

import android.content.Context
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.TorchSwitchControl

/**
 * Keeps one torch control on a DataCaptureView: shown at the subclass's position while the
 * subclass says so, taken off otherwise. The control is made on first show.
 */
internal abstract class TorchControlHolder(
    private val dataCaptureView: DataCaptureView,
    private val imageFactory: DefaultTorchImageFactory,
) {
    private var control: TorchSwitchControl? = null

    protected abstract fun createControl(context: Context): TorchSwitchControl

    protected abstract fun shouldShowControl(): Boolean

    protected abstract fun controlPosition(): Anchor

    /**
     * Shows, moves or removes the control to match shouldShowControl() and controlPosition().
     */
    fun updateControl() {
        if (!shouldShowControl()) {
            control?.let { dataCaptureView.removeControl(it) }
            return
        }
        val shown = control ?: createControl(dataCaptureView.context).also {
            imageFactory.applyImages(it)
            control = it
        }
        dataCaptureView.addControl(shown, controlPosition(), PointWithUnit(0f, 0f, MeasureUnit.PIXEL))
    }
}
