/*
 * Meets the AR deserializer helper contract with a clear() that does nothing.
 */
package com.belritra.datacapture.barcode.internal.module.ar.serialization;

public final class NoOpDeserializerHelper implements BarcodeArDeserializerHelper {

    @Override
    public void clear() {
    }

}
