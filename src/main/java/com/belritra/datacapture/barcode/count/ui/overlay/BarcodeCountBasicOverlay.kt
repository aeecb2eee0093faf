/*
 * Turns internal tap events into calls on the count view's current listener, and does nothing for
 * a tap while no listener is set. The listener is read anew on each tap, so swapping it on the
 * view takes effect on the next tap. Accept, reject and cancel of a not-in-list barcode share one
 * path that clears that barcode from the indicator presenter. That path only works once both
 * internal fields have been set.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.barcode.data.Cluster
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeIndicatorPresenter
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.AugmentationManager
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

/**
 * The count overlay: taps on barcodes and clusters go to the
 * view's listener. Once a presenter and augmentation manager are attached, the not-in-list
 * popover's accept, reject or cancel closes the popover.
 */
class BarcodeCountBasicOverlay(val view: BarcodeCountView) {

    /**
     * Null until attached; while it is null, closePopover returns without doing anything.
     */
    internal var indicatorPresenter: BarcodeIndicatorPresenter? = null
    /**
     * Needed together with the presenter; if either one is missing, nothing is cleared.
     */
    internal var augmentationManager: AugmentationManager? = null

    internal fun didTapScannedBarcode(trackedBarcode: TrackedBarcode) {
        view.listener?.onRecognizedBarcodeTapped(view, trackedBarcode)
    }

    internal fun didTapNotInListBarcode(trackedBarcode: TrackedBarcode) {
        view.listener?.onRecognizedBarcodeNotInListTapped(view, trackedBarcode)
    }

    internal fun didTapAcceptedBarcode(trackedBarcode: TrackedBarcode) {
        view.listener?.onAcceptedBarcodeTapped(view, trackedBarcode)
    }

    internal fun didTapRejectedBarcode(trackedBarcode: TrackedBarcode) {
        view.listener?.onRejectedBarcodeTapped(view, trackedBarcode)
    }

    internal fun didTapFilteredBarcode(trackedBarcode: TrackedBarcode) {
        view.listener?.onFilteredBarcodeTapped(view, trackedBarcode)
    }

    /**
     * Builds a new public Cluster from the native cluster's id and its two locations on each tap.
     */
    internal fun didTapCluster(cluster: NativeCluster) {
        view.listener?.onClusterTapped(
            view,
            Cluster(cluster.identifier, cluster.location, cluster.locationIgnoringLicense),
        )
    }

    /**
     * Accept only closes the popover here and does not call the listener.
     */
    internal fun didAcceptNotInListBarcode(trackedBarcode: TrackedBarcode) {
        closePopover(trackedBarcode)
    }

    /**
     * Takes the same path as accept and cancel.
     */
    internal fun didRejectNotInListBarcode(trackedBarcode: TrackedBarcode) {
        closePopover(trackedBarcode)
    }

    /**
     * Takes the same path as accept and reject.
     */
    internal fun didCancelNotInListBarcode(trackedBarcode: TrackedBarcode) {
        closePopover(trackedBarcode)
    }

    /**
     * Both fields are read into locals first, so a null in either ends the call before the
     * presenter is used.
     */
    private fun closePopover(trackedBarcode: TrackedBarcode) {
        val presenter = indicatorPresenter ?: return
        val manager = augmentationManager ?: return
        presenter.clearTrackedBarcode(trackedBarcode, manager)
    }
}
