/*
 * Builds the accept/reject popover shown for a barcode that is not in the list, acting as a bound
 * two-argument reference to the presenter's `requestAnnotation`. `invoke` works out a result and
 * hands it to the caller's callback, either a PopoverAnnotation or null. Most of the popup state
 * comes from the presenter's `popupPresenter`: the tracked barcode, the not-in-list action
 * settings (button texts and content descriptions) and the colour scheme. The finished annotation
 * is wired to a NotInListPopoverListener that holds both buttons.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.graphics.Color
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.BarcodeAugmentation
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.BarcodeCountAugmentedItem
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.barcodeIdentifier
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeIndicatorPresenterImpl
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.NotInListPopoverListener
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.icon.BelritraIconShape
import com.belritra.datacapture.core.ui.icon.BelritraIconType
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RequestAnnotationAdapter(presenter: BarcodeIndicatorPresenterImpl) :
    FunctionReferenceImpl(
        2,
        presenter,
        BarcodeIndicatorPresenterImpl::class.java,
        "requestAnnotation",
        "requestAnnotation(Lcom/belritra/datacapture/barcode/internal/module/count/ui/augmentations/BarcodeCountAugmentedItem;Lkotlin/jvm/functions/Function1;)V",
        0
    ),
    Function2<BarcodeCountAugmentedItem, Function1<PopoverAnnotation?, Unit>, Any?> {
    override fun invoke(
        augmentation: BarcodeCountAugmentedItem,
        resultCallback: Function1<PopoverAnnotation?, Unit>
    ) {
        // The callback is called exactly once for each call, in the same thread, and receives null
        // whenever no popover applies.
        resultCallback(
            (this.receiver as BarcodeIndicatorPresenterImpl).run {
                // A popover is built only for a plain barcode augmentation whose identifier equals
                // that of the barcode the popup presenter is tracking. Filtered items, clusters
                // and every other barcode get null.
                if (augmentation is BarcodeAugmentation && augmentation.identifier == popupPresenter.trackedBarcode?.barcodeIdentifier()) {
                    // The reject button's background colour is fixed. Its label and accessibility
                    // text come from the not-in-list action settings.
                    val rejectButton = PopoverAnnotationButton(
                        BelritraIcon.builder()
                            .withIcon(BelritraIconType.X_MARK)
                            .withIconColor(Color.WHITE)
                            .withBackgroundShape(BelritraIconShape.CIRCLE)
                            .withBackgroundColor(-375738)
                            .build(),
                        popupPresenter.notInListActionSettings.rejectButtonText
                    ).apply {
                        setContentDescription(popupPresenter.notInListActionSettings.rejectButtonContentDescription)
                    }
                    // Only the accept button's background follows the colour scheme. The `when` is
                    // used as a value with no else, so adding a colour scheme constant requires a
                    // branch here.
                    val acceptButton = PopoverAnnotationButton(
                        BelritraIcon.builder()
                            .withIcon(BelritraIconType.CHECKMARK)
                            .withIconColor(Color.WHITE)
                            .withBackgroundShape(BelritraIconShape.CIRCLE)
                            .withBackgroundColor(
                                when (popupPresenter.colorScheme) {
                                    NativeBarcodeCountBasicOverlayColorScheme.DEFAULT -> -14101632
                                    NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE -> -10040320
                                }
                            )
                            .build(),
                        popupPresenter.notInListActionSettings.acceptButtonText
                    ).apply {
                        setContentDescription(popupPresenter.notInListActionSettings.acceptButtonContentDescription)
                    }

                    // The buttons are listed reject first and accept second. The annotation's
                    // third argument is the augmentation's `toString()`.
                    PopoverAnnotation(
                        augmentation,
                        listOf(rejectButton, acceptButton),
                        augmentation.toString()
                    ).apply {
                        // Sets the annotation to be triggered by a barcode scan.
                        setTrigger(AnnotationTrigger.BARCODE_SCAN)
                        // The listener gets the exact button instances created above, together
                        // with the popup presenter and the augmentation, so it must be built after
                        // both buttons.
                        setListener(
                            NotInListPopoverListener(
                                rejectButton,
                                popupPresenter,
                                augmentation,
                                acceptButton
                            )
                        )
                    }
                } else {
                    null
                }
            }
        )
    }
}
