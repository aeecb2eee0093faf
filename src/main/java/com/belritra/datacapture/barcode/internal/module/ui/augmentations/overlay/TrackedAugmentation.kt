package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.Track
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * A track's state in one frame: where the item is (location, used to place the annotation) and
 * its augmentations, either of which may not have arrived yet.
 */
internal data class TrackedAugmentation(
    val frameId: Int,
    val location: Quadrilateral,
    val track: Track,
    val annotationAugmentation: AnnotationAugmentation?,
    val highlightAugmentation: HighlightAugmentation?,
) {
    /**
     * The highlight covers the item where it really is, whatever the licence lets location show.
     */
    val highlightLocation: Quadrilateral
        get() = track.item.getLocationIgnoringLicense()
}
