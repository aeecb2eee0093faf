package com.belritra.datacapture.barcode.spark.capture

/**
 * Whether SparkScan saves battery: always, never, or as the device state suggests.
 */
enum class BatterySavingMode {
    ON,
    OFF,
    AUTO
}
