// Stand-in for the native engine's sequenced tracked barcode: keeps identifier, order on its tray,
// barcode and locations in memory.
package com.belritra.datacapture.barcode.sequence.internal.module.data;

import androidx.annotation.Nullable;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public class NativeSequencedTrackedBarcode {

    private final int identifier;
    private final int orderOnTray;
    private final NativeBarcode barcode;
    @Nullable
    private final Quadrilateral location;
    private final Quadrilateral locationIgnoringLicense;

    /**
     * orderOnTray is zero-based; a negative value means the barcode has no place on its tray.
     */
    public NativeSequencedTrackedBarcode(
            int identifier,
            int orderOnTray,
            NativeBarcode barcode,
            @Nullable Quadrilateral location,
            Quadrilateral locationIgnoringLicense
    ) {
        this.identifier = identifier;
        this.orderOnTray = orderOnTray;
        this.barcode = barcode;
        this.location = location;
        this.locationIgnoringLicense = locationIgnoringLicense;
    }

    public int getIdentifier() {
        return identifier;
    }

    public int getOrderOnTray() {
        return orderOnTray;
    }

    public NativeBarcode getBarcode() {
        return barcode;
    }

    @Nullable
    public Quadrilateral getLocation() {
        return location;
    }

    public Quadrilateral getLocationIgnoringLicense() {
        return locationIgnoringLicense;
    }
}
