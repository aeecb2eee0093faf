package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.barcode.data.Cluster
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeIndicatorPresenter
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.AugmentationManager
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

/**
 * The count overlay as far as this fragment calls it: taps on barcodes and clusters go to the
 * view's listener, and the not-in-list popover's decisions are kept per barcode global id. Once a
 * presenter and augmentation manager are attached, a decision or a cancel also closes the popover.
 */
class BarcodeCountBasicOverlay(val view: BarcodeCountView) {

    internal var indicatorPresenter: BarcodeIndicatorPresenter? = null
    internal var augmentationManager: AugmentationManager? = null

    private val decisions = LinkedHashMap<Int, NativeBarcodeCountNotInListStatus>()

    internal val notInListDecisions: Map<Int, NativeBarcodeCountNotInListStatus>
        get() = decisions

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

    internal fun didTapCluster(cluster: NativeCluster) {
        view.listener?.onClusterTapped(
            view,
            Cluster(cluster.identifier, cluster.location, cluster.locationIgnoringLicense),
        )
    }

    internal fun didAcceptNotInListBarcode(trackedBarcode: TrackedBarcode) {
        decisions[trackedBarcode.globalId] = NativeBarcodeCountNotInListStatus.ACCEPTED
        closePopover(trackedBarcode)
    }

    internal fun didRejectNotInListBarcode(trackedBarcode: TrackedBarcode) {
        decisions[trackedBarcode.globalId] = NativeBarcodeCountNotInListStatus.REJECTED
        closePopover(trackedBarcode)
    }

    internal fun didCancelNotInListBarcode(trackedBarcode: TrackedBarcode) {
        closePopover(trackedBarcode)
    }

    private fun closePopover(trackedBarcode: TrackedBarcode) {
        val presenter = indicatorPresenter ?: return
        val manager = augmentationManager ?: return
        presenter.clearTrackedBarcode(trackedBarcode, manager)
    }
}
