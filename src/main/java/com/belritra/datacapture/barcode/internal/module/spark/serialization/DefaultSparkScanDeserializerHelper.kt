package com.belritra.datacapture.barcode.internal.module.spark.serialization

import com.belritra.datacapture.core.capture.serialization.DataCaptureDeserializerHelper

/**
 * The SparkScan deserializer's helper. It holds no state, so there is nothing to clear.
 */
internal class DefaultSparkScanDeserializerHelper : DataCaptureDeserializerHelper {
    override fun clear() {
    }
}
