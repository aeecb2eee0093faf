// Stand-in for the native engine's data capture context: an identity that public wrappers and
// modes are keyed by; it holds no state of its own.
package com.belritra.datacapture.core.internal.sdk.capture;

public class NativeDataCaptureContext {
}
