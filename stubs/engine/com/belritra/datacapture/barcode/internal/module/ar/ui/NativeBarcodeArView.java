// Stand-in for the native engine's barcode AR view: keeps in memory which camera controls to show
// and where, as the engine would report them.
package com.belritra.datacapture.barcode.internal.module.ar.ui;

import com.belritra.datacapture.core.common.geometry.Anchor;

public class NativeBarcodeArView {

    private final boolean shouldShowZoomControl;
    private final Anchor zoomControlPosition;
    private final boolean shouldShowTorchControl;
    private Anchor torchControlPosition;
    private final boolean shouldShowCameraSwitchControl;
    private final Anchor cameraSwitchControlPosition;

    public NativeBarcodeArView(
            boolean shouldShowZoomControl,
            Anchor zoomControlPosition,
            boolean shouldShowTorchControl,
            Anchor torchControlPosition,
            boolean shouldShowCameraSwitchControl,
            Anchor cameraSwitchControlPosition
    ) {
        this.shouldShowZoomControl = shouldShowZoomControl;
        this.zoomControlPosition = zoomControlPosition;
        this.shouldShowTorchControl = shouldShowTorchControl;
        this.torchControlPosition = torchControlPosition;
        this.shouldShowCameraSwitchControl = shouldShowCameraSwitchControl;
        this.cameraSwitchControlPosition = cameraSwitchControlPosition;
    }

    public boolean getShouldShowZoomControl() {
        return shouldShowZoomControl;
    }

    public Anchor getZoomControlPosition() {
        return zoomControlPosition;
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

    public boolean getShouldShowCameraSwitchControl() {
        return shouldShowCameraSwitchControl;
    }

    public Anchor getCameraSwitchControlPosition() {
        return cameraSwitchControlPosition;
    }
}
