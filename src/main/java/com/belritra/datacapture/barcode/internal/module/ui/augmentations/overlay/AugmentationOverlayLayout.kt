package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.extensions.measureAndLayout
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.Track
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * The layer holding every track's highlight and annotation views. Views are added on first use;
 * it must be laid out over the camera preview so frame coordinates match its own.
 */
internal class AugmentationOverlayLayout(context: Context) : FrameLayout(context) {
    private val highlightViews = HashMap<String, View>()

    /**
     * Attaches the track's highlight view if needed and shows it while the highlight is valid.
     */
    fun updateTrack(trackGetter: () -> Track, highlightAugmentation: HighlightAugmentation) {
        val view = highlightAugmentation.view
        if (view.parent == null) addView(view, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        highlightViews[trackGetter().identifier] = view
        view.visibility = if (highlightAugmentation.isHighlightValid()) View.VISIBLE else View.GONE
    }

    /**
     * Attaches the annotation view if needed, sizes it and lets the annotation place it against the
     * highlight's bounds (or the location when there is no highlight). Invalid annotations are
     * hidden.
     */
    fun updateOverlay(
        location: Quadrilateral,
        annotationAugmentation: AnnotationAugmentation,
        highlightAugmentation: HighlightAugmentation?,
    ) {
        val view = annotationAugmentation.view
        if (view.parent == null) addView(view, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        if (!annotationAugmentation.isAnnotationValid()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.measureAndLayout(this)
        annotationAugmentation.annotation.update(location, highlightAugmentation?.rotatedQuadrilateral, view)
    }

    /**
     * Removes the views of a track that is no longer tracked.
     */
    fun removeTrack(identifier: String, annotationAugmentation: AnnotationAugmentation?) {
        highlightViews.remove(identifier)?.let { removeView(it) }
        annotationAugmentation?.let { removeView(it.view) }
    }
}
