package com.belritra.datacapture.barcode.count.capture.list

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

/**
 * The state of a capture list: the scanned barcodes that are on the list, and the barcodes not
 * on the list that the user accepted or rejected.
 */
class BarcodeCountCaptureListSession(
    val correctBarcodes: List<TrackedBarcode>,
    val acceptedBarcodes: List<TrackedBarcode>,
    val rejectedBarcodes: List<TrackedBarcode>,
)
