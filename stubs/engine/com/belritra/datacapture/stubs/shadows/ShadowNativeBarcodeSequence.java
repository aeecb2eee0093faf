// Stand-in for the native factory NativeBarcodeSequence.create: a Robolectric shadow that returns
// an in-memory sequence (InMemoryBarcodeSequence) bound to the given context and settings.
package com.belritra.datacapture.stubs.shadows;

import com.belritra.datacapture.barcode.internal.module.sequence.capture.InMemoryBarcodeSequence;
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence;
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSettings;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeBarcodeSequence.class)
public class ShadowNativeBarcodeSequence {

    @Implementation
    protected static NativeBarcodeSequence create(
            NativeDataCaptureContext nativeDataCaptureContext,
            NativeBarcodeSequenceSettings nativeBarcodeSequenceSettings
    ) {
        return new InMemoryBarcodeSequence(nativeDataCaptureContext, nativeBarcodeSequenceSettings);
    }
}
