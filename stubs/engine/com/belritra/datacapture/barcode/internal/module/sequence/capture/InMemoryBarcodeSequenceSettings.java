// Stand-in for the native engine's sequence settings (what NativeBarcodeSequenceSettings.create and
// fromJson return): keeps enabled symbologies, one filter settings object, one settings object per
// symbology, named int and bool properties and the shelf-sequencing flag in memory.
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.filter.capture.NativeBarcodeFilterSettings;
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

public class InMemoryBarcodeSequenceSettings extends NativeBarcodeSequenceSettings {

    private final HashSet<Symbology> enabledSymbologies = new HashSet<>();
    private final EnumMap<Symbology, NativeSymbologySettings> symbologySettings =
            new EnumMap<>(Symbology.class);
    private final HashMap<String, Integer> intProperties = new HashMap<>();
    private final HashMap<String, Boolean> boolProperties = new HashMap<>();
    private NativeBarcodeFilterSettings filterSettings = new NativeBarcodeFilterSettings();
    private boolean shelfSequencingEnabled;

    /**
     * Reads {"enabledSymbologies": ["qr", ...], "shelfSequencingEnabled": bool,
     * "properties": {"name": int or bool, ...}}; every key is optional, symbology names match the
     * Symbology constants ignoring case.
     */
    public static InMemoryBarcodeSequenceSettings parse(NativeJsonValue json) {
        InMemoryBarcodeSequenceSettings settings = new InMemoryBarcodeSequenceSettings();
        if (json.contains("enabledSymbologies")) {
            for (NativeJsonValue name : json.getByKey("enabledSymbologies").asArray()) {
                settings.enabledSymbologies.add(
                        Symbology.valueOf(name.asString().toUpperCase(Locale.ROOT)));
            }
        }
        if (json.contains("shelfSequencingEnabled")) {
            settings.shelfSequencingEnabled = json.getByKey("shelfSequencingEnabled").asBool();
        }
        if (json.contains("properties")) {
            NativeJsonValue properties = json.getByKey("properties");
            for (String key : properties.getKeys()) {
                NativeJsonValue value = properties.getByKey(key);
                String text = value.jsonString();
                if (text.equals("true") || text.equals("false")) {
                    settings.boolProperties.put(key, value.asBool());
                } else {
                    settings.intProperties.put(key, value.asInt());
                }
            }
        }
        return settings;
    }

    @Override
    public synchronized void enableSymbologies(HashSet<Symbology> symbologies) {
        enabledSymbologies.addAll(symbologies);
    }

    @Override
    public synchronized void setSymbologyEnabled(Symbology symbology, boolean enabled) {
        if (enabled) {
            enabledSymbologies.add(symbology);
        } else {
            enabledSymbologies.remove(symbology);
        }
    }

    /**
     * A copy, so changing it does not change the settings.
     */
    @Override
    public synchronized HashSet<Symbology> getEnabledSymbologies() {
        return new HashSet<>(enabledSymbologies);
    }

    @Override
    public synchronized Boolean getBoolProperty(String name) {
        return boolProperties.get(name);
    }

    @Override
    public synchronized void setBoolProperty(String name, boolean value) {
        boolProperties.put(name, value);
    }

    @Override
    public synchronized Integer getIntProperty(String name) {
        return intProperties.get(name);
    }

    @Override
    public synchronized void setIntProperty(String name, int value) {
        intProperties.put(name, value);
    }

    @Override
    public synchronized NativeBarcodeFilterSettings getFilterSettings() {
        return filterSettings;
    }

    @Override
    public synchronized void setFilterSettings(NativeBarcodeFilterSettings settings) {
        filterSettings = settings;
    }

    /**
     * The same object for a symbology every time.
     */
    @Override
    public synchronized NativeSymbologySettings getSymbologySettings(Symbology symbology) {
        NativeSymbologySettings settings = symbologySettings.get(symbology);
        if (settings == null) {
            settings = new NativeSymbologySettings();
            symbologySettings.put(symbology, settings);
        }
        return settings;
    }

    @Override
    public synchronized boolean isShelfSequencingEnabled() {
        return shelfSequencingEnabled;
    }

    @Override
    public synchronized void setShelfSequencingEnabled(boolean enabled) {
        shelfSequencingEnabled = enabled;
    }
}
