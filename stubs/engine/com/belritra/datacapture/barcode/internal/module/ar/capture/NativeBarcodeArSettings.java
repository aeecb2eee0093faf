// Stand-in for the native engine's barcode AR settings: an in-memory object with no properties, as no
// caller reads or writes any.
package com.belritra.datacapture.barcode.internal.module.ar.capture;

public class NativeBarcodeArSettings {
}
