package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

/**
 * When an annotation is shown: after a tap on the item's highlight, after a tap or a scan, or as
 * soon as the item is scanned.
 */
enum class AnnotationTrigger {
    HIGHLIGHT_TAP,
    HIGHLIGHT_TAP_AND_BARCODE_SCAN,
    BARCODE_SCAN,
}
