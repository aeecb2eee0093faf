/*
 * Receives the count view's tap callbacks and its brush requests, each called with the view. The
 * brush methods are asked per barcode state, and the tap methods mirror the same states plus
 * filtered barcodes and clusters.
 */
package com.belritra.datacapture.barcode.count.ui.view

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.data.Cluster
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Receives taps on the count view's barcodes and clusters, and gives the brush of a barcode per
 * state. A null brush leaves the default look.
 */
interface BarcodeCountViewListener {

    /**
     * One brush method per state: recognized, not on the list, accepted, rejected.
     */
    fun brushForRecognizedBarcode(view: BarcodeCountView, trackedBarcode: TrackedBarcode): Brush?

    fun brushForRecognizedBarcodeNotInList(view: BarcodeCountView, trackedBarcode: TrackedBarcode): Brush?

    fun brushForAcceptedBarcode(view: BarcodeCountView, trackedBarcode: TrackedBarcode): Brush?

    fun brushForRejectedBarcode(view: BarcodeCountView, trackedBarcode: TrackedBarcode): Brush?

    fun onRecognizedBarcodeTapped(view: BarcodeCountView, trackedBarcode: TrackedBarcode)

    /**
     * Called for a barcode that is not on the capture list.
     */
    fun onRecognizedBarcodeNotInListTapped(view: BarcodeCountView, trackedBarcode: TrackedBarcode)

    fun onAcceptedBarcodeTapped(view: BarcodeCountView, trackedBarcode: TrackedBarcode)

    fun onRejectedBarcodeTapped(view: BarcodeCountView, trackedBarcode: TrackedBarcode)

    /**
     * The parameter is named filteredBarcode, unlike the other methods' trackedBarcode.
     */
    fun onFilteredBarcodeTapped(view: BarcodeCountView, filteredBarcode: TrackedBarcode)

    /**
     * Takes only the view and no barcode.
     */
    fun onCaptureListCompleted(view: BarcodeCountView)

    /**
     * Receives a public Cluster built from the native cluster.
     */
    fun onClusterTapped(view: BarcodeCountView, cluster: Cluster)
}
