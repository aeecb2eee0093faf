package com.belritra.datacapture.barcode.pick.ui

import android.content.Context
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick

/**
 * The pick view: hosts the camera preview and the pick controls, and drives the scanning of its
 * pick mode. Only the parts that this module calls are here.
 */
class BarcodePickView internal constructor(
    context: Context,
    private val mode: NativeBarcodePick
) : RelativeLayout(context) {

    /** Stops the mode taking in scans, keeping what was picked. */
    fun _freezeScanning() {
        mode.freezeScanning()
    }

    /** Lets the mode take in scans again. */
    fun _releaseScanning() {
        mode.releaseScanning()
    }

    /** Starts the mode's pick session over. */
    fun _resetScanning() {
        mode.resetScanning()
    }
}
