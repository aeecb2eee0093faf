// Stand-in for the native engine's camera capture parameter keys: the one key the SDK reads.
package com.belritra.datacapture.core.internal.sdk.data;

public enum NativeCameraCaptureParameterKey {
    /** Exposure time of the frame, in seconds. */
    EXPOSURE_TIME
}
