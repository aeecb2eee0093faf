// Stand-in for the native engine's sequence session: keeps the current frame's added, updated and
// removed barcodes and trays, and every barcode tracked so far, in memory. A run fills a frame
// with setFrameChanges and then delivers it through InMemoryBarcodeSequence.
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode;
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedTray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NativeBarcodeSequenceSession {

    private ArrayList<NativeSequencedTrackedBarcode> addedBarcodes = new ArrayList<>();
    private ArrayList<NativeSequencedTrackedBarcode> updatedBarcodes = new ArrayList<>();
    private ArrayList<Integer> removedBarcodes = new ArrayList<>();
    private ArrayList<NativeSequencedTrackedTray> addedTrays = new ArrayList<>();
    private ArrayList<NativeSequencedTrackedTray> updatedTrays = new ArrayList<>();
    private ArrayList<Integer> removedTrays = new ArrayList<>();
    private final HashMap<Integer, NativeSequencedTrackedBarcode> trackedBarcodes = new HashMap<>();
    private final TreeMap<Integer, NativeSequencedTrackedTray> trackedTrays = new TreeMap<>();

    /**
     * Replaces the current frame's changes. Added and updated barcodes (keyed by identifier) and
     * trays (keyed by order on the shelf) join the tracked ones; removed ids leave them.
     */
    public synchronized void setFrameChanges(
            List<NativeSequencedTrackedBarcode> added,
            List<NativeSequencedTrackedBarcode> updated,
            List<Integer> removed,
            List<NativeSequencedTrackedTray> addedTrays,
            List<NativeSequencedTrackedTray> updatedTrays,
            List<Integer> removedTrays
    ) {
        this.addedBarcodes = new ArrayList<>(added);
        this.updatedBarcodes = new ArrayList<>(updated);
        this.removedBarcodes = new ArrayList<>(removed);
        this.addedTrays = new ArrayList<>(addedTrays);
        this.updatedTrays = new ArrayList<>(updatedTrays);
        this.removedTrays = new ArrayList<>(removedTrays);
        for (NativeSequencedTrackedBarcode barcode : added) trackedBarcodes.put(barcode.getIdentifier(), barcode);
        for (NativeSequencedTrackedBarcode barcode : updated) trackedBarcodes.put(barcode.getIdentifier(), barcode);
        for (Integer id : removed) trackedBarcodes.remove(id);
        for (NativeSequencedTrackedTray tray : addedTrays) trackedTrays.put(tray.getOrderOnShelf(), tray);
        for (NativeSequencedTrackedTray tray : updatedTrays) trackedTrays.put(tray.getOrderOnShelf(), tray);
        for (Integer order : removedTrays) trackedTrays.remove(order);
    }

    public synchronized ArrayList<NativeSequencedTrackedBarcode> getAddedSequencedTrackedBarcodes() {
        return new ArrayList<>(addedBarcodes);
    }

    public synchronized ArrayList<NativeSequencedTrackedBarcode> getUpdatedSequencedTrackedBarcodes() {
        return new ArrayList<>(updatedBarcodes);
    }

    public synchronized ArrayList<Integer> getRemovedSequencedTrackedBarcodes() {
        return new ArrayList<>(removedBarcodes);
    }

    public synchronized ArrayList<NativeSequencedTrackedTray> getAddedTrackedTrays() {
        return new ArrayList<>(addedTrays);
    }

    public synchronized ArrayList<NativeSequencedTrackedTray> getUpdatedTrackedTrays() {
        return new ArrayList<>(updatedTrays);
    }

    public synchronized ArrayList<Integer> getRemovedTrackedTrays() {
        return new ArrayList<>(removedTrays);
    }

    public synchronized HashMap<Integer, NativeSequencedTrackedBarcode> getSequencedTrackedBarcodes() {
        return new HashMap<>(trackedBarcodes);
    }

    /**
     * Forgets every tracked barcode and tray and the current frame's changes.
     */
    public synchronized void reset() {
        List<NativeSequencedTrackedBarcode> none = Collections.emptyList();
        List<NativeSequencedTrackedTray> noTrays = Collections.emptyList();
        trackedBarcodes.clear();
        trackedTrays.clear();
        setFrameChanges(none, none, Collections.emptyList(), noTrays, noTrays, Collections.emptyList());
    }

    /**
     * {"barcodes":[{"identifier","orderOnTray","data"}...] by identifier, "trays":[{"orderOnShelf"}...]}
     */
    public synchronized String toJson() {
        try {
            JSONArray barcodes = new JSONArray();
            for (Map.Entry<Integer, NativeSequencedTrackedBarcode> entry : new TreeMap<>(trackedBarcodes).entrySet()) {
                NativeSequencedTrackedBarcode barcode = entry.getValue();
                barcodes.put(new JSONObject()
                        .put("identifier", barcode.getIdentifier())
                        .put("orderOnTray", barcode.getOrderOnTray())
                        .put("data", barcode.getBarcode().getUtf8String()));
            }
            JSONArray trays = new JSONArray();
            for (Integer order : trackedTrays.keySet()) {
                trays.put(new JSONObject().put("orderOnShelf", order));
            }
            return new JSONObject().put("barcodes", barcodes).put("trays", trays).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
