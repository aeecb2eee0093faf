// Stand-in for the native engine's generic overlay view of a concrete overlay: an identity only.
package com.belritra.datacapture.core.internal.sdk.ui.overlay;

public class NativeDataCaptureOverlay {
}
