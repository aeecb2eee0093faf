// Stand-in for the native engine's camera settings: keeps the preferred resolution (as its JSON
// name) and the free-form named properties in memory.
package com.belritra.datacapture.core.internal.module.source;

import java.util.HashMap;
import java.util.Map;

public class NativeCameraSettings {
    private String preferredResolution;
    private final Map<String, Object> properties = new HashMap<>();

    public NativeCameraSettings(String preferredResolution) {
        this.preferredResolution = preferredResolution;
    }

    /** A separate copy of other's state; later changes to one do not reach the other. */
    public NativeCameraSettings(NativeCameraSettings other) {
        this.preferredResolution = other.preferredResolution;
        this.properties.putAll(other.properties);
    }

    public String getPreferredResolution() {
        return preferredResolution;
    }

    public void setPreferredResolution(String preferredResolution) {
        this.preferredResolution = preferredResolution;
    }

    /** The value set for name, or null when none was set (or null was set). */
    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }
}
