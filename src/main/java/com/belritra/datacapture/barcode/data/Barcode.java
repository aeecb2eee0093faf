package com.belritra.datacapture.barcode.data;

import androidx.annotation.Nullable;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;

/**
 * A decoded barcode. Java, so that the unique hash reads both as get_uniqueHash() and as the
 * Kotlin property _uniqueHash.
 */
public final class Barcode {

    private final NativeBarcode impl;

    public Barcode(NativeBarcode impl) {
        this.impl = impl;
    }

    @Nullable
    public String getData() {
        return impl.getUtf8String();
    }

    @Nullable
    public Integer getGlobalId() {
        return (int) impl.asBarcodeRecord().getGlobalId();
    }

    public String get_uniqueHash() {
        return impl.uniqueHash();
    }

    public NativeBarcode _impl() {
        return impl;
    }
}
