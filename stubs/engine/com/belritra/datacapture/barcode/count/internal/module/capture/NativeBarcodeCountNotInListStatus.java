// Stand-in for the native engine's decision on a barcode that is not on the capture list.
package com.belritra.datacapture.barcode.count.internal.module.capture;

public enum NativeBarcodeCountNotInListStatus {
    NONE,
    ACCEPTED,
    REJECTED
}
