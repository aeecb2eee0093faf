package com.belritra.datacapture.barcode.ar.ui.annotations.popover

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * One button of a popover annotation: an icon and a text. Its content lives in the internal button
 * it wraps.
 */
class BarcodeArPopoverAnnotationButton internal constructor(
    internal val popoverAnnotationButton: PopoverAnnotationButton
) {
    constructor(icon: BelritraIcon, text: String) : this(PopoverAnnotationButton(icon, text))
}
