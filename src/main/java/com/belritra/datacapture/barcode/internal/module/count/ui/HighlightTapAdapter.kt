/*
 * Turns a tap on a highlight into a call on the presenter's listeners. The FunctionReferenceImpl
 * superclass stores the presenter as the bound receiver, with arity 2 and the name and signature
 * of `onHighlightTap`, so this object behaves as a bound reference to that method. `invoke` casts
 * the receiver back to the presenter and branches on the kind of augmented item. Barcode items and
 * filtered barcode items both go to `barcodeViewClickListener`; cluster items go to
 * `clusterTapListener`.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.BarcodeAugmentation
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.BarcodeCountAugmentedItem
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.ClusterAugmentation
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.FilteredBarcodeAugmentation
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeIndicatorPresenterImpl
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.ListStatus
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.ScanState
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HighlightTapAdapter(presenter: BarcodeIndicatorPresenterImpl) :
    FunctionReferenceImpl(
        2,
        presenter,
        BarcodeIndicatorPresenterImpl::class.java,
        "onHighlightTap",
        "onHighlightTap(Lcom/belritra/datacapture/barcode/internal/module/count/ui/augmentations/BarcodeCountAugmentedItem;Lcom/belritra/datacapture/barcode/internal/module/ui/augmentations/overlay/Augmentation\$HighlightAugmentation;)V",
        0
    ),
    Function2<BarcodeCountAugmentedItem, HighlightAugmentation, Any?> {
    /**
     * The presenter arrives only through the superclass receiver, so the cast here must match the
     * class given to the constructor.
     */
    override fun invoke(augmentation: BarcodeCountAugmentedItem, highlight: HighlightAugmentation) {
        (this.receiver as BarcodeIndicatorPresenterImpl).apply {
            when (augmentation) {
                is BarcodeAugmentation -> {
                    augmentation.trackedBarcode.let { trackedBarcode ->
                        barcodeViewClickListener(
                            trackedBarcode,
                            ScanState.SCANNED,
                            if (usingList) {
                                // With `usingList` on, membership of `globalId` in
                                // `correctBarcodeIds` picks IN_LIST or NOT_IN_LIST. With it off,
                                // the result is always NOT_USING_LIST, whatever the id is.
                                if (correctBarcodeIds.contains(trackedBarcode.globalId)) {
                                    ListStatus.IN_LIST
                                } else {
                                    ListStatus.NOT_IN_LIST
                                }
                            } else {
                                ListStatus.NOT_USING_LIST
                            },
                            getNotInListStatus(trackedBarcode.globalId)
                        )
                    }
                }
                is FilteredBarcodeAugmentation -> {
                    // Same list-status rule as the branch above; only the scan state differs, so a
                    // filtered-out barcode still reports whether it is in the list.
                    augmentation.trackedBarcode.let { trackedBarcode ->
                        barcodeViewClickListener(
                            trackedBarcode,
                            ScanState.FILTERED_OUT,
                            if (usingList) {
                                if (correctBarcodeIds.contains(trackedBarcode.globalId)) {
                                    ListStatus.IN_LIST
                                } else {
                                    ListStatus.NOT_IN_LIST
                                }
                            } else {
                                ListStatus.NOT_USING_LIST
                            },
                            getNotInListStatus(trackedBarcode.globalId)
                        )
                    }
                }
                is ClusterAugmentation -> {
                    // Clusters skip the list and scan-state logic and pass only their native
                    // cluster on.
                    clusterTapListener(augmentation.cluster.nativeCluster)
                }
            }
        }
    }
}
