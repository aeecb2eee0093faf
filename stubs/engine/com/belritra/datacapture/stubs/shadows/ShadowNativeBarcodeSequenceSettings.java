// Stand-in for the native factories NativeBarcodeSequenceSettings.create and fromJson: a Robolectric
// shadow that returns in-memory settings (InMemoryBarcodeSequenceSettings).
package com.belritra.datacapture.stubs.shadows;

import com.belritra.datacapture.barcode.internal.module.sequence.capture.InMemoryBarcodeSequenceSettings;
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSettings;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * This Robolectric shadow makes create and fromJson return InMemoryBarcodeSequenceSettings objects
 * instead of running native code.
 */
@Implements(NativeBarcodeSequenceSettings.class)
public class ShadowNativeBarcodeSequenceSettings {

    @Implementation
    protected static NativeBarcodeSequenceSettings create() {
        return new InMemoryBarcodeSequenceSettings();
    }

    @Implementation
    protected static NativeBarcodeSequenceSettings fromJson(NativeJsonValue nativeJsonValue) {
        return InMemoryBarcodeSequenceSettings.parse(nativeJsonValue);
    }
}
