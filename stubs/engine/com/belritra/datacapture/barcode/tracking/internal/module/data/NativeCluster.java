// Stand-in for the native engine's cluster of barcodes: keeps its identifier, barcodes and
// locations in memory.
package com.belritra.datacapture.barcode.tracking.internal.module.data;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a cluster's identifier, two locations, and barcodes copied at construction; getBarcodes
 * returns that internal list, so changes to it persist.
 */
public final class NativeCluster {

    private final int identifier;
    private final ArrayList<NativeBarcode> barcodes;
    private final Quadrilateral location;
    private final Quadrilateral locationIgnoringLicense;

    public NativeCluster(
            int identifier,
            List<NativeBarcode> barcodes,
            Quadrilateral location,
            Quadrilateral locationIgnoringLicense
    ) {
        this.identifier = identifier;
        this.barcodes = new ArrayList<>(barcodes);
        this.location = location;
        this.locationIgnoringLicense = locationIgnoringLicense;
    }

    public int getIdentifier() {
        return identifier;
    }

    public ArrayList<NativeBarcode> getBarcodes() {
        return barcodes;
    }

    public Quadrilateral getLocation() {
        return location;
    }

    public Quadrilateral getLocationIgnoringLicense() {
        return locationIgnoringLicense;
    }
}
