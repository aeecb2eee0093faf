// Stand-in for the native engine's per-symbology settings: an identity object; the sequence
// settings stand-in keeps one per symbology.
package com.belritra.datacapture.barcode.internal.module.capture;

public class NativeSymbologySettings {
}
