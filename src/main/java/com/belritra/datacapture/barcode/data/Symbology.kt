package com.belritra.datacapture.barcode.data

/**
 * The barcode symbologies a capture mode can be told to decode.
 */
enum class Symbology {
    EAN13_UPCA,
    UPCE,
    EAN8,
    CODE39,
    CODE93,
    CODE128,
    CODE11,
    CODABAR,
    INTERLEAVED_TWO_OF_FIVE,
    GS1_DATABAR,
    QR,
    DATA_MATRIX,
    PDF417,
    MICRO_PDF417,
    AZTEC,
    MAXICODE,
}
