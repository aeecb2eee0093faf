// Stand-in for the native engine's sequenced shelf module: keeps the module's trays in memory.
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedTray;

import java.util.ArrayList;
import java.util.List;

public class NativeSequencedShelfModule {

    private final ArrayList<NativeSequencedTrackedTray> trays;

    public NativeSequencedShelfModule(List<NativeSequencedTrackedTray> trays) {
        this.trays = new ArrayList<>(trays);
    }

    public ArrayList<NativeSequencedTrackedTray> getTrays() {
        return trays;
    }
}
