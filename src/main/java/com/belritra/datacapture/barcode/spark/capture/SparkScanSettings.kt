package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSettings

/**
 * Settings of a SparkScan mode, kept by the native settings.
 */
class SparkScanSettings {

    private val impl: NativeSparkScanSettings = NativeSparkScanSettings.create()

    var batterySaving: BatterySavingMode
        get() = impl.getBatterySaving()
        set(value) {
            impl.setBatterySaving(value)
        }

    fun _impl(): NativeSparkScanSettings = impl
}
