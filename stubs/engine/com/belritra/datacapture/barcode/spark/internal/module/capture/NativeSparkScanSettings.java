// Stand-in for the native engine's SparkScan settings: keeps the battery saving mode in memory.
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.barcode.spark.capture.BatterySavingMode;

public class NativeSparkScanSettings {
    private BatterySavingMode batterySaving = BatterySavingMode.AUTO;

    public static NativeSparkScanSettings create() {
        return new NativeSparkScanSettings();
    }

    public BatterySavingMode getBatterySaving() {
        return batterySaving;
    }

    public void setBatterySaving(BatterySavingMode batterySaving) {
        this.batterySaving = batterySaving;
    }
}
