/*
 * Declares the calls the count overlay makes, with no implementation here. They cover updating and
 * clearing single barcodes against an augmentation manager passed in, a per-frame update, status
 * visibility and items, capture-list use and session, colour scheme, and applying view settings.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStatusItem
import com.belritra.datacapture.barcode.internal.module.count.capture.BarcodeCluster
import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountViewSettings
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.AugmentationManager

/**
 * What the count overlay drives: the per-frame augmentations, the capture-list and status state,
 * and the not-in-list popover's barcode.
 */
internal interface BarcodeIndicatorPresenter {
    fun updateTrackedBarcode(trackedBarcode: TrackedBarcode, augmentationManager: AugmentationManager)
    fun clearTrackedBarcode(trackedBarcode: TrackedBarcode, augmentationManager: AugmentationManager)
    fun reset()
    fun setStatusVisible(visible: Boolean)
    fun markStatusUnavailable()
    fun clearStatusItems()
    fun setStatusItems(statusList: List<NativeBarcodeCountStatusItem>)
    fun isShowingStatus(): Boolean
    fun setUsingList(value: Boolean)
    fun setCaptureListSession(session: BarcodeCountCaptureListSession)
    fun setColorScheme(value: NativeBarcodeCountBasicOverlayColorScheme)
    /**
     * Takes one frame's recognized barcodes, its filtered barcodes and its clusters as separate
     * lists, with the frame id telling which frame they belong to.
     */
    fun updateAugmentations(
        augmentationManager: AugmentationManager,
        frameId: Long,
        recognizedBarcodes: ArrayList<TrackedBarcode>,
        filteredBarcodes: ArrayList<TrackedBarcode>,
        clusters: ArrayList<BarcodeCluster>,
    )
    /**
     * Receives the settings whose getters give the always-shown status flag and the not-in-list
     * action settings.
     */
    fun applyViewSettings(viewSettings: BarcodeCountViewSettings)
}
