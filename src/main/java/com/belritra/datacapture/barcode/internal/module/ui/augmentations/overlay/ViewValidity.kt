package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import android.view.View

/**
 * A view has usable bounds once it has been laid out with a non-empty size.
 */
internal fun View.isValid(): Boolean = isLaidOut && width > 0 && height > 0
