// Stand-in for the native engine's basic sequence overlay: hands out one generic overlay identity.
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;

public class NativeBarcodeSequenceBasicOverlay {

    private final NativeDataCaptureOverlay dataCaptureOverlay = new NativeDataCaptureOverlay();

    public static NativeBarcodeSequenceBasicOverlay create(NativeBarcodeSequence sequence) {
        return new NativeBarcodeSequenceBasicOverlay();
    }

    public NativeDataCaptureOverlay asDataCaptureOverlay() {
        return dataCaptureOverlay;
    }
}
