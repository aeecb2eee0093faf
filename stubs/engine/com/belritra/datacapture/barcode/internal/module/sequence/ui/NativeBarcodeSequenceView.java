// Stand-in for the native engine's sequence view: keeps whether the torch control shows and where.
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.core.common.geometry.Anchor;

public class NativeBarcodeSequenceView {

    private final boolean shouldShowTorchControl;
    private Anchor torchControlPosition;

    public NativeBarcodeSequenceView(boolean shouldShowTorchControl, Anchor torchControlPosition) {
        this.shouldShowTorchControl = shouldShowTorchControl;
        this.torchControlPosition = torchControlPosition;
    }

    public boolean getShouldShowTorchControl() {
        return shouldShowTorchControl;
    }

    public Anchor getTorchControlPosition() {
        return torchControlPosition;
    }

    public void setTorchControlPosition(Anchor torchControlPosition) {
        this.torchControlPosition = torchControlPosition;
    }
}
