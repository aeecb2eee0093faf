// Stand-in for the native engine's styles of the count overlay's barcode indicators.
package com.belritra.datacapture.barcode.count.internal.module.capture;

public enum NativeBarcodeCountBasicOverlayStyle {
    ICON,
    DOT
}
