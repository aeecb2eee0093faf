// Stand-in for the native engine's barcode record: holds the barcode's global id.
package com.belritra.datacapture.barcode.internal.sdk.data;

public final class NativeBarcodeRecord {

    private final long globalId;

    public NativeBarcodeRecord(long globalId) {
        this.globalId = globalId;
    }

    public long getGlobalId() {
        return globalId;
    }
}
