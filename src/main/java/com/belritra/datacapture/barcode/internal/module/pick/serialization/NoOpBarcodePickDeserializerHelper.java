package com.belritra.datacapture.barcode.internal.module.pick.serialization;

/**
 * The pick deserializer's helper. It holds no state, so there is nothing to clear.
 */
public final class NoOpBarcodePickDeserializerHelper implements BarcodePickDeserializerHelper {

    @Override
    public void clear() {
    }

}
