package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.statusicon

/**
 * A status icon shows only its icon while collapsed, and its icon with the text while expanded.
 */
enum class StatusIconState {
    COLLAPSED,
    EXPANDED,
}
