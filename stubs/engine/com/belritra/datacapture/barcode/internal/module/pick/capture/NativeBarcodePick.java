// Stand-in for the native engine's pick mode: keeps in memory whether scanning is frozen and the
// data of the items picked in the current session.
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import java.util.ArrayList;
import java.util.List;

public class NativeBarcodePick {
    private boolean scanningFrozen;
    private final List<String> pickedItems = new ArrayList<>();

    /** Stops taking in scans; the session is kept. */
    public void freezeScanning() {
        scanningFrozen = true;
    }

    /** Takes in scans again. */
    public void releaseScanning() {
        scanningFrozen = false;
    }

    /** Starts the session over: the items picked so far are forgotten. */
    public void resetScanning() {
        pickedItems.clear();
    }

    public boolean isScanningFrozen() {
        return scanningFrozen;
    }

    public List<String> getPickedItems() {
        return new ArrayList<>(pickedItems);
    }

    /** Drives a scan that picks the item with this data; ignored while scanning is frozen. */
    public void pickItem(String data) {
        if (!scanningFrozen && !pickedItems.contains(data)) {
            pickedItems.add(data);
        }
    }
}
