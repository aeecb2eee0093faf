/*
 * Exercises AugmentationOverlayManager over a 1000×1000 AugmentationOverlayLayout. Each update
 * call, with a frame number and the tracked items, adds, moves or removes one highlight view per
 * track, and asks the registrar for an annotation when a track is new. The test records each
 * request and answers it later through the stored callback, as an asynchronous source would. The
 * delivered annotation's view joins the layout only after the main looper runs and is placed above
 * its highlight. Tracks are keyed by identifier in trackedAugmentationMap, and an annotation that
 * arrives for a track that is already gone is dropped.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import android.os.Looper
import android.view.View
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.Track
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.TrackedBarcodeItem
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AugmentationOverlayManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Sizes and moves its view over the location's bounding box. */
    private object BoxHighlight : Highlight {
        override fun update(view: View, location: Quadrilateral) {
            // For box(300f, 400f) this gives a width of 100, a height of 50 and a translation of
            // (300, 400).
            view.layoutParams.width = (location.topRight.x - location.topLeft.x).toInt()
            view.layoutParams.height = (location.bottomLeft.y - location.topLeft.y).toInt()
            view.translationX = location.topLeft.x
            view.translationY = location.topLeft.y
        }
    }

    /**
     * Measured and laid out by hand so child positions are real without a window.
     */
    private val layout = AugmentationOverlayLayout(context).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 1000)
    }
    /**
     * Each annotation request is recorded with its track and callback instead of being answered at
     * once.
     */
    private val requests = mutableListOf<Pair<Track, AnnotationCallbackWrapper>>()
    private val manager = AugmentationOverlayManager(
        layout,
        AugmentationRegistrar(context, { HighlightAugmentation(BoxHighlight, View(context)) }) { track, callback ->
            requests += track to callback
        },
    )

    private fun box(x: Float, y: Float) =
        Quadrilateral(Point(x, y), Point(x + 100, y), Point(x + 100, y + 50), Point(x, y + 50))

    /**
     * Tracked barcode id 7, with the same box for both locations, giving identifier "7" and hash
     * "hash-7".
     */
    private fun item(x: Float, y: Float) = TrackedBarcodeItem(
        TrackedBarcode(NativeTrackedBarcode(7, NativeBarcode("data", 1L, "hash-7"), box(x, y), box(x, y), false))
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun annotationIsRequestedPlacedMovedAndRemovedWithItsTrack() {
        manager.update(1, listOf(item(300f, 400f)))
        val highlightView = layout.getChildAt(0)
        assertEquals(1, layout.childCount)
        // The layout's top is 0, so y equals the translation of 400.
        assertEquals(400f, highlightView.y)
        assertEquals("7", requests.single().first.identifier)

        val annotation = InfoAnnotation().apply { header = InfoAnnotationHeader().apply { text = "Item 7" } }
        // Answering the callback stores the annotation for track "7", but its view is not attached
        // until the looper idles.
        requests.single().second(annotation)
        val entry = manager.trackedAugmentationMap["7"]!!
        assertSame(annotation, entry.annotationAugmentation!!.annotation)
        val annotationView = entry.annotationAugmentation!!.view
        assertNull(annotationView.parent)
        idle()
        assertSame(layout, annotationView.parent)
        assertEquals(View.VISIBLE, annotationView.visibility)
        // Placed above the highlight, centred on it.
        assertEquals(400f, annotationView.y + annotationView.height, 0.5f)
        // The highlight spans x 300 to 400, so its centre is at 350.
        assertEquals(350f, annotationView.x + annotationView.width / 2f, 0.5f)

        // Moving the track to y 600 moves the highlight and, in the same update, the annotation
        // with it.
        manager.update(2, listOf(item(300f, 600f)))
        assertEquals(600f, highlightView.y)
        assertEquals(600f, annotationView.y + annotationView.height, 0.5f)

        // A frame without the track removes both views and its entry.
        manager.update(3, emptyList())
        assertEquals(0, layout.childCount)
        assertTrue(manager.trackedAugmentations.isEmpty())
    }

    @Test
    fun lateAnnotationOfALostTrackIsDropped() {
        manager.update(1, listOf(item(0f, 0f)))
        manager.update(2, emptyList())
        // The callback for track 7 arrives after the track was dropped: nothing is posted and no
        // entry is recreated.
        requests.single().second(InfoAnnotation())
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle)
        assertTrue(manager.trackedAugmentationMap.isEmpty())
    }

    @Test
    fun highlightTapTriggerWaitsForTheTap() {
        manager.update(1, listOf(item(0f, 500f)))
        // HIGHLIGHT_TAP keeps the placed annotation view GONE until highlightTapped is called with
        // the track's identifier.
        requests.single().second(InfoAnnotation().apply { annotationTrigger = AnnotationTrigger.HIGHLIGHT_TAP })
        idle()
        val annotationView = manager.trackedAugmentationMap["7"]!!.annotationAugmentation!!.view
        assertEquals(View.GONE, annotationView.visibility)
        manager.highlightTapped("7")
        assertEquals(View.VISIBLE, annotationView.visibility)
    }

    @Test
    fun rotatedBoundsUseTheViewsPlaceOnce() {
        val view = View(context)
        val highlight = HighlightAugmentation(BoxHighlight, view)
        // Before layout the view has no place, so there is no quadrilateral.
        assertNull(highlight.rotatedQuadrilateral)
        view.layout(30, 40, 130, 90)
        view.rotation = 90f
        // Top-left (30,40) is offset (-50,-25) from the centre and turns to (25,-50), giving
        // (105,15); bottom-right (130,90) is offset (50,25) and turns to (-25,50), giving
        // (55,115).
        val q = highlight.rotatedQuadrilateral!!
        // Corners of (30,40)-(130,90) turned a quarter clockwise about (80,65).
        assertEquals(105f, q.topLeft.x, 0.01f)
        assertEquals(15f, q.topLeft.y, 0.01f)
        assertEquals(55f, q.bottomRight.x, 0.01f)
        assertEquals(115f, q.bottomRight.y, 0.01f)
    }

    @Test
    fun trackedBarcodeItemReadsTheTrackedBarcode() {
        val item = item(10f, 20f)
        // The identifier is the tracked barcode's id as text, and the hash comes from its native
        // barcode.
        assertEquals("7", item.getIdentifier())
        assertEquals("hash-7", item.getUniqueHash())
        assertEquals(box(10f, 20f), item.getLocation())
        // The location is the tracked barcode's own object, not a copy.
        assertSame(item.getTrackedBarcode().location, item.getLocation())
    }
}
