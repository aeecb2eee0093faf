// Stand-in for the native engine's sequence listener interface: the callbacks the in-memory
// sequence (InMemoryBarcodeSequence) calls on every registered listener.
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import androidx.annotation.Nullable;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeBarcodeSequenceListener {

    public NativeBarcodeSequenceListener() {
    }

    public abstract void onBarcodeSequenceStateChanged(
            NativeBarcodeSequence mode,
            NativeBarcodeSequenceState state
    );

    public abstract void onObservationStarted(NativeBarcodeSequence mode);

    public abstract void onObservationStopped(NativeBarcodeSequence mode);

    public abstract void onSessionUpdated(
            NativeBarcodeSequence mode,
            NativeBarcodeSequenceSession session,
            NativeFrameData data
    );

    public abstract void onShelfSequencedModuleUpdated(@Nullable NativeSequencedShelfModule module);
}
