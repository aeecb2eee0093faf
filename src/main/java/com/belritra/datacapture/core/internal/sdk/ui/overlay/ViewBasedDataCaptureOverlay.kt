package com.belritra.datacapture.core.internal.sdk.ui.overlay

import android.content.Context
import android.view.View
import com.belritra.datacapture.core.ui.DataCaptureView

/** An overlay drawn by an Android view laid over the data capture view. */
abstract class ViewBasedDataCaptureOverlay(context: Context) : View(context) {

    /** Hands the overlay the view it is shown on, for mapping frame coordinates. */
    abstract fun _setDataCaptureView(dataCaptureView: DataCaptureView)
}
