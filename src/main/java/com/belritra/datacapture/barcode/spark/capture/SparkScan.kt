package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan

/**
 * The SparkScan mode; its native mode scans with the settings last applied.
 */
class SparkScan(settings: SparkScanSettings) {

    private val impl: NativeSparkScan = NativeSparkScan.create(settings._impl())

    fun applySettings(settings: SparkScanSettings) {
        impl.applySettings(settings._impl())
    }

    fun _impl(): NativeSparkScan = impl
}
