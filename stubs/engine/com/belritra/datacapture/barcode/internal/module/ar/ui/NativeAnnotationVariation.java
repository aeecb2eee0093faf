// Stand-in for the native engine's annotation variation enum.
package com.belritra.datacapture.barcode.internal.module.ar.ui;

public enum NativeAnnotationVariation {
    UNKNOWN,
    CLOSE_UP,
    FAR_AWAY
}
