package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.AugmentationItem
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.Track
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Keeps one entry per tracked item and its highlight and annotation views in step with the frames:
 * a new item gets its highlight at once and asks for its annotation, a moved item moves both, a
 * lost item loses both. update and the view methods run on the main thread; annotations may arrive
 * on any thread (the map is guarded by lock).
 */
internal class AugmentationOverlayManager(
    val overlayLayout: AugmentationOverlayLayout,
    val registrar: AugmentationRegistrar,
    val highlightState: HighlightState = HighlightState(),
    val mainThreadRunner: MainThreadRunner = MainThreadRunner(),
) {
    val lock = ReentrantReadWriteLock()
    val trackedAugmentationMap: MutableMap<String, TrackedAugmentation> = LinkedHashMap()

    /**
     * A snapshot, so it can be walked while annotations arrive.
     */
    val trackedAugmentations: Collection<TrackedAugmentation>
        get() = lock.read { trackedAugmentationMap.values.toList() }

    private val tappedTracks = HashSet<String>()

    fun update(frameId: Int, items: List<AugmentationItem>) {
        val added = ArrayList<TrackedAugmentation>()
        val moved = ArrayList<TrackedAugmentation>()
        val removed = ArrayList<TrackedAugmentation>()
        lock.write {
            val identifiers = items.map { it.getIdentifier() }.toSet()
            trackedAugmentationMap.keys.filter { it !in identifiers }.forEach { identifier ->
                trackedAugmentationMap.remove(identifier)?.let { removed += it }
            }
            items.forEach { item ->
                val identifier = item.getIdentifier()
                val existing = trackedAugmentationMap[identifier]
                val entry = existing?.copy(frameId = frameId, location = item.getLocation(), track = Track(item))
                    ?: Track(item).let { track ->
                        TrackedAugmentation(frameId, item.getLocation(), track, null, registrar.highlightProvider(track))
                    }
                trackedAugmentationMap[identifier] = entry
                if (existing == null) added += entry else moved += entry
            }
        }
        removed.forEach {
            tappedTracks.remove(it.track.identifier)
            overlayLayout.removeTrack(it.track.identifier, it.annotationAugmentation)
        }
        (added + moved).forEach { entry ->
            HighlightUpdateTask(this, highlightState, entry)()
            // Without highlights the annotation is placed against the item itself.
            if (!highlightState.enabled) {
                entry.annotationAugmentation?.let { updateOverlay(entry.location, entry.track, it, null) }
            }
        }
        added.forEach { RegisterAnnotationCallback(this, it)() }
    }

    /**
     * A tap on a track's highlight reveals an annotation shown on highlight tap.
     */
    fun highlightTapped(identifier: String) {
        val entry = lock.read { trackedAugmentationMap[identifier] } ?: return
        tappedTracks += identifier
        AugmentationRefreshTask(entry, this)()
    }

    /**
     * Places the annotation of trackedCode, or hides it while its trigger (a highlight tap) has not
     * happened.
     */
    fun updateOverlay(
        location: Quadrilateral,
        trackedCode: Track,
        annotationAugmentation: AnnotationAugmentation,
        highlightAugmentation: HighlightAugmentation?,
    ) {
        val waitsForTap = annotationAugmentation.annotation.annotationTrigger == AnnotationTrigger.HIGHLIGHT_TAP &&
            trackedCode.identifier !in tappedTracks
        if (waitsForTap) {
            annotationAugmentation.view.visibility = View.GONE
            return
        }
        overlayLayout.updateOverlay(location, annotationAugmentation, highlightAugmentation)
    }

    /**
     * Places one annotation again at its track's current location; unknown annotations are ignored.
     */
    fun updateAnnotation(annotationAugmentation: AnnotationAugmentation, highlightAugmentation: HighlightAugmentation?) {
        val entry = trackedAugmentations.firstOrNull { it.annotationAugmentation == annotationAugmentation } ?: return
        updateOverlay(entry.location, entry.track, annotationAugmentation, highlightAugmentation)
    }
}
