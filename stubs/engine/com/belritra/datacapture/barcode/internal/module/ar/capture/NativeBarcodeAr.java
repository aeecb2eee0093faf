// Stand-in for the native engine's barcode AR mode: keeps the settings last applied to it in memory.
package com.belritra.datacapture.barcode.internal.module.ar.capture;

public class NativeBarcodeAr {

    private NativeBarcodeArSettings settings;

    public NativeBarcodeAr(NativeBarcodeArSettings settings) {
        this.settings = settings;
    }

    public void applySettings(NativeBarcodeArSettings settings) {
        this.settings = settings;
    }

    public NativeBarcodeArSettings getSettings() {
        return settings;
    }
}
