// Stand-in for the native engine's tracked barcode: keeps identifier, barcode, locations and the
// cluster flag in memory.
package com.belritra.datacapture.barcode.batch.internal.module.data;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public class NativeTrackedBarcode {

    private final int identifier;
    private final NativeBarcode barcode;
    private final boolean cluster;
    private final Quadrilateral location;
    private final Quadrilateral locationIgnoringLicense;

    public NativeTrackedBarcode(
            int identifier,
            NativeBarcode barcode,
            Quadrilateral location,
            Quadrilateral locationIgnoringLicense,
            boolean hasCluster
    ) {
        this.identifier = identifier;
        this.barcode = barcode;
        this.location = location;
        this.locationIgnoringLicense = locationIgnoringLicense;
        this.cluster = hasCluster;
    }

    public int getIdentifier() {
        return identifier;
    }

    public NativeBarcode getBarcode() {
        return barcode;
    }

    public Quadrilateral getLocation() {
        return location;
    }

    public Quadrilateral getLocationIgnoringLicense() {
        return locationIgnoringLicense;
    }

    public boolean hasCluster() {
        return cluster;
    }
}
