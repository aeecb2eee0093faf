// Stand-in for the native engine's status record of one barcode: keeps the tracked barcode and its
// status in memory.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus;

public final class NativeBarcodeCountStatusItem {

    private final NativeTrackedBarcode trackedBarcode;
    private final BarcodeCountStatus status;

    public NativeBarcodeCountStatusItem(NativeTrackedBarcode trackedBarcode, BarcodeCountStatus status) {
        this.trackedBarcode = trackedBarcode;
        this.status = status;
    }

    public NativeTrackedBarcode getTrackedBarcode() {
        return trackedBarcode;
    }

    public BarcodeCountStatus getStatus() {
        return status;
    }
}
