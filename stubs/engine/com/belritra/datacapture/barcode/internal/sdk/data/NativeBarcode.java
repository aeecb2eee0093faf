// Stand-in for the native engine's barcode: keeps the decoded text, global id and unique hash in
// memory.
package com.belritra.datacapture.barcode.internal.sdk.data;

public class NativeBarcode {

    private final String utf8String;
    private final long globalId;
    private final String uniqueHash;

    public NativeBarcode(String utf8String, long globalId, String uniqueHash) {
        this.utf8String = utf8String;
        this.globalId = globalId;
        this.uniqueHash = uniqueHash;
    }

    /**
     * The unique hash defaults to the text and global id joined.
     */
    public NativeBarcode(String utf8String, long globalId) {
        this(utf8String, globalId, utf8String + "#" + globalId);
    }

    public String getUtf8String() {
        return utf8String;
    }

    public String uniqueHash() {
        return uniqueHash;
    }

    public NativeBarcodeRecord asBarcodeRecord() {
        return new NativeBarcodeRecord(globalId);
    }
}
