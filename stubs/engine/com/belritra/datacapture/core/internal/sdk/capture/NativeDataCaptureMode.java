// Stand-in for the native engine's generic data capture mode view of a concrete mode: an
// identity only.
package com.belritra.datacapture.core.internal.sdk.capture;

public class NativeDataCaptureMode {
}
