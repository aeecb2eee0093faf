// Stand-in for the native engine's basic sequence overlay: remembers its sequence and hands out one
// generic overlay identity.
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;

public class NativeBarcodeSequenceBasicOverlay {

    private final NativeBarcodeSequence sequence;
    private final NativeDataCaptureOverlay dataCaptureOverlay = new NativeDataCaptureOverlay();

    private NativeBarcodeSequenceBasicOverlay(NativeBarcodeSequence sequence) {
        this.sequence = sequence;
    }

    public static NativeBarcodeSequenceBasicOverlay create(NativeBarcodeSequence sequence) {
        return new NativeBarcodeSequenceBasicOverlay(sequence);
    }

    public NativeDataCaptureOverlay asDataCaptureOverlay() {
        return dataCaptureOverlay;
    }
}
