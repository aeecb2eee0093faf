// Stand-in for the native engine's camera capture parameters of one frame: keeps the float values
// per key in memory.
package com.belritra.datacapture.core.internal.sdk.data;

import java.util.EnumMap;
import java.util.Map;

public class NativeCameraCaptureParameters {
    private final Map<NativeCameraCaptureParameterKey, Float> values;

    public NativeCameraCaptureParameters(Map<NativeCameraCaptureParameterKey, Float> values) {
        this.values = values.isEmpty()
                ? new EnumMap<>(NativeCameraCaptureParameterKey.class)
                : new EnumMap<>(values);
    }

    /** The value for key, or fallback when the frame does not carry it. */
    public float getFloatForKeyOr(NativeCameraCaptureParameterKey key, float fallback) {
        Float value = values.get(key);
        return value != null ? value : fallback;
    }
}
