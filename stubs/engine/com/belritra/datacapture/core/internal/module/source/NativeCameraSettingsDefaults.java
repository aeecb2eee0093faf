// Stand-in for the native engine's camera-settings defaults: the dynamic-resolution defaults
// as constants.
package com.belritra.datacapture.core.internal.module.source;

public final class NativeCameraSettingsDefaults {
    private static final int DYNAMIC_RESOLUTION_LOW_FPS = 15;
    private static final int DYNAMIC_RESOLUTION_MEASURING_INTERVAL_MILLIS = 3000;

    private NativeCameraSettingsDefaults() {}

    public static int dynamicResolutionLowFps() {
        return DYNAMIC_RESOLUTION_LOW_FPS;
    }

    public static int dynamicResolutionMeasuringIntervalMillis() {
        return DYNAMIC_RESOLUTION_MEASURING_INTERVAL_MILLIS;
    }
}
