// Stand-in for the native engine's barcode AR deserializer helper binding: the callbacks the native
// deserializer calls while it builds a mode and its settings from JSON.
package com.belritra.datacapture.barcode.internal.module.ar.serialization;

import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeAr;
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeArSettings;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public abstract class NativeBarcodeArDeserializerHelper {

    public abstract NativeBarcodeArSettings createSettings();

    public abstract void updateSettingsFromJson(NativeBarcodeArSettings settings, NativeJsonValue json);

    public abstract NativeBarcodeAr createMode(NativeDataCaptureContext context);

    public abstract void applySettings(NativeBarcodeAr mode, NativeBarcodeArSettings settings);

    public abstract void updateModeFromJson(NativeBarcodeAr mode, NativeJsonValue json);
}
