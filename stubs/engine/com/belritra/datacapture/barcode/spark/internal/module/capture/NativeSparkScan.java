// Stand-in for the native engine's SparkScan mode: keeps the settings last applied in memory.
package com.belritra.datacapture.barcode.spark.internal.module.capture;

public class NativeSparkScan {
    private NativeSparkScanSettings settings;

    private NativeSparkScan(NativeSparkScanSettings settings) {
        this.settings = settings;
    }

    public static NativeSparkScan create(NativeSparkScanSettings settings) {
        return new NativeSparkScan(settings);
    }

    public void applySettings(NativeSparkScanSettings settings) {
        this.settings = settings;
    }

    public NativeSparkScanSettings getSettings() {
        return settings;
    }
}
