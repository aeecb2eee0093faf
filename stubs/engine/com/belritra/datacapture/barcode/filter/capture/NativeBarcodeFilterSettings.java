// Stand-in for the native engine's barcode filter settings: an identity object that the sequence
// settings stand-in hands out and takes back.
package com.belritra.datacapture.barcode.filter.capture;

public class NativeBarcodeFilterSettings {
}
