package com.belritra.datacapture.barcode.ar.ui

import android.content.Context
import android.content.pm.PackageManager
import com.belritra.datacapture.core.ui.control.CameraSwitchControl

/**
 * Builds the camera-switch control, but only on a device that has both a back and a front camera:
 * elsewhere there is nothing to switch to.
 */
class CameraSwitchControlBuilder {

    fun build(context: Context): CameraSwitchControl? {
        val packageManager = context.packageManager
        val hasBothCameras = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
        return if (hasBothCameras) CameraSwitchControl(context) else null
    }
}
