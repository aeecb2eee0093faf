// Stand-in for the native engine's frame: keeps the frame's capture parameters and its
// start-of-exposure timestamp in memory.
package com.belritra.datacapture.core.internal.sdk.data;

public class NativeFrameData {
    private final NativeCameraCaptureParameters captureParameters;
    private final Long startOfExposureTimestamp;

    /**
     * @param startOfExposureTimestamp in nanoseconds, or null when the camera does not report it
     */
    public NativeFrameData(
            NativeCameraCaptureParameters captureParameters,
            Long startOfExposureTimestamp
    ) {
        this.captureParameters = captureParameters;
        this.startOfExposureTimestamp = startOfExposureTimestamp;
    }

    public NativeCameraCaptureParameters collectCameraCaptureParametersForAndroid() {
        return captureParameters;
    }

    public Long getNativeStartOfExposureTimestampForAndroid() {
        return startOfExposureTimestamp;
    }
}
