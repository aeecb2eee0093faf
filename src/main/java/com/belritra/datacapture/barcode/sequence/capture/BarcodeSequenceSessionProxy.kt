/*
 * Declares the internal view of one sequence session update: the barcodes and trays added, updated
 * or removed in it, the full barcode map keyed by Int, a reset and a JSON export.
 */
package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray

internal interface BarcodeSequenceSessionProxy {
    val addedSequencedTrackedBarcodes: List<SequencedTrackedBarcode>
    val updatedSequencedTrackedBarcodes: List<SequencedTrackedBarcode>
    /**
     * Removed barcodes, like removed trays below, appear only as Int keys and not as objects.
     */
    val removedSequencedTrackedBarcodes: List<Int>
    val addedTrackedTrays: List<SequencedTrackedTray>
    val updatedTrackedTrays: List<SequencedTrackedTray>
    val removedTrackedTrays: List<Int>
    val sequencedTrackedBarcodes: Map<Int, SequencedTrackedBarcode>
    fun reset()
    fun toJson(): String
}
