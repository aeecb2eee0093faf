/*
 * Holds the find view settings plus two mutable fields: highlightsEnabled, which is false until
 * set, and an optional FindViewListener, which is null until set.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.augmentations

import android.content.Context
import com.belritra.datacapture.barcode.find.ui.BarcodeFindViewSettings
import com.belritra.datacapture.barcode.find.ui.FindViewListener

internal class FindAugmentationProvider(context: Context, val settings: BarcodeFindViewSettings) :
    AugmentationSource {

    var highlightsEnabled = false
    var overlayListener: FindViewListener? = null
}
