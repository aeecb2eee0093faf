/*
 * Supplies the highlight drawn for each augmented item, acting as a bound reference to the
 * presenter's `requestHighlight`. The result is passed to the callback instead of being returned.
 * Barcodes and clusters get a BarcodeHighlight built from their configuration. Filtered barcodes
 * get a DataHighlight that shows the barcode's data.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.BarcodeAugmentation
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.BarcodeCountAugmentedItem
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.ClusterAugmentation
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.FilteredBarcodeAugmentation
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeHighlight
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeIndicatorPresenterImpl
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.IndicatorItemListener
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.DataHighlight
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RequestHighlightAdapter(presenter: BarcodeIndicatorPresenterImpl) :
    FunctionReferenceImpl(
        2,
        presenter,
        BarcodeIndicatorPresenterImpl::class.java,
        "requestHighlight",
        "requestHighlight(Lcom/belritra/datacapture/barcode/internal/module/count/ui/augmentations/BarcodeCountAugmentedItem;Lkotlin/jvm/functions/Function1;)V",
        0
    ),
    Function2<BarcodeCountAugmentedItem, Function1<Any, Unit>, Any?> {
    override fun invoke(augmentation: BarcodeCountAugmentedItem, callback: Function1<Any, Unit>) {
        callback(
            (this.receiver as BarcodeIndicatorPresenterImpl).run {
                // This `when` is used as a value and has no else branch, so
                // BarcodeCountAugmentedItem must be sealed. Any new subtype needs a branch here
                // before the code compiles.
                when (augmentation) {
                    is BarcodeAugmentation -> BarcodeHighlight(augmentation.configuration)
                    is FilteredBarcodeAugmentation -> DataHighlight(augmentation.trackedBarcode.barcode.data).apply {
                        // The filtered highlight takes its brush from the augmentation rather than
                        // from a configuration.
                        brush = augmentation.brush
                    }

                    is ClusterAugmentation -> BarcodeHighlight(augmentation.configuration).apply {
                        // Only cluster highlights get an item listener. It captures the presenter
                        // and the cluster augmentation.
                        listener = IndicatorItemListener(this@run, augmentation)
                    }
                }
            }
        )
    }
}
