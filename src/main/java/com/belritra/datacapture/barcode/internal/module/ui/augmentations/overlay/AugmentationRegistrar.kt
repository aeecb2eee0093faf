package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import android.content.Context
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.Track
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation

/**
 * Where the overlay gets each track's augmentations: a highlight (with its view) at once, and an
 * annotation through a callback whenever the provider has one.
 */
internal class AugmentationRegistrar(
    val context: Context,
    val highlightProvider: (Track) -> HighlightAugmentation?,
    val annotationProvider: (Track, AnnotationCallbackWrapper) -> Unit,
)
