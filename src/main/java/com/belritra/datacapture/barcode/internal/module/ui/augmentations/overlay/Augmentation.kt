/*
 * Pairs an annotation or highlight model with the Android view that draws it. Validity checks are
 * delegated to the model.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.center
import com.belritra.datacapture.core.internal.sdk.common.geometry.rotatedRadians

internal object Augmentation {

    data class AnnotationAugmentation(
        val annotation: Annotation,
        val view: View,
    ) {
        fun isAnnotationValid(): Boolean = annotation.isValid()
    }

    data class HighlightAugmentation(
        val highlight: Highlight,
        val view: View,
    ) {
        // Bounds of the view, rotated around their center by the view's rotation
        val rotatedQuadrilateral: Quadrilateral?
            get() {
                // An invalid view yields no quadrilateral at all.
                if (!view.isValid()) {
                    return null
                }

                // view.x and view.y include translation, so these are positions in the parent's
                // coordinates, not layout left/top.
                val left = view.x
                val right = view.x + view.width
                val top = view.y
                val bottom = view.y + view.height

                // Corners are listed in the order top-left, top-right, bottom-right, bottom-left.
                val quadrilateral = Quadrilateral(
                    Point(left, top),
                    Point(right, top),
                    Point(right, bottom),
                    Point(left, bottom),
                )
                // Example: a 100 by 40 view at (10, 20) rotated 90 degrees turns around its center
                // (60, 40), so its corners span x 40 to 80 and y -10 to 90.
                return quadrilateral.rotatedRadians(
                    quadrilateral.center,
                    Math.toRadians(view.rotation.toDouble())
                )
            }

        fun isHighlightValid(): Boolean = highlight.isValid()
    }
}
