// Stand-in for the native engine's SparkScan deserializer callback interface: the engine's
// deserializer calls these while it reads a SparkScan mode and its settings from JSON.
package com.belritra.datacapture.barcode.spark.internal.module.serialization;

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan;
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSettings;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public abstract class NativeSparkScanDeserializerHelper {
    public abstract NativeSparkScanSettings createSettings();

    public abstract void updateSettingsFromJson(NativeSparkScanSettings settings, NativeJsonValue json);

    public abstract NativeSparkScan createMode(NativeDataCaptureContext context);

    public abstract void applySettings(NativeSparkScan mode, NativeSparkScanSettings settings);

    public abstract void updateModeFromJson(NativeSparkScan mode, NativeJsonValue json);
}
