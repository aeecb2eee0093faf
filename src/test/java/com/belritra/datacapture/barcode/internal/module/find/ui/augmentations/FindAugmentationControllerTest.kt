/*
 * Tests how FindAugmentationController switches highlight visibility in an AugmentationManager2
 * and triggers pushes of the item list. Each test builds a manager from a highlight factory and a
 * push callback that records every pushed list, and feeds one frame of TrackedFindItems through
 * itemsUpdater so that highlights exist. It then creates the provider and controller, assigns
 * trackedItems and calls setShowHighlights. Visibility is read from the VisibilityHighlight stored
 * under each tracked barcode's id as a string.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.augmentations

import android.view.View
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem
import com.belritra.datacapture.barcode.find.ui.BarcodeFindViewSettings
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.AugmentationItem
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.VisibilityHighlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.AugmentationManager2
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FindAugmentationControllerTest {
    private val quad = Quadrilateral(Point(0f, 0f), Point(10f, 0f), Point(10f, 10f), Point(0f, 10f))
    private val pushed = mutableListOf<List<AugmentationItem>>()
    /**
     * An inner highlight that draws nothing, so only the wrapping VisibilityHighlight's state is
     * observable.
     */
    private val drawn = object : Highlight {
        override fun update(view: View, location: Quadrilateral) {}
    }

    /**
     * A null findItem stands for a tracked barcode that matched no find item.
     */
    private fun item(id: Int, findItem: BarcodeFindItem?) =
        TrackedFindItem(NativeTrackedBarcode(id, NativeBarcode("code$id", id.toLong()), quad, quad, false), findItem)

    /**
     * Returns the provider as well, so its highlightsEnabled flag can be checked.
     */
    private fun controller(manager: AugmentationManager2) = FindAugmentationProvider(
        RuntimeEnvironment.getApplication(), BarcodeFindViewSettings()
    ).let { it to FindAugmentationController(manager, it) }

    private fun visible(manager: AugmentationManager2, id: String) =
        (manager.getHighlight(id) as VisibilityHighlight).isVisible

    @Test
    fun showHighlightsOnlyForFoundItemsAndPushItems() {
        val manager = AugmentationManager2({ VisibilityHighlight(drawn) }, { pushed.add(it) })
        val items = listOf(item(1, BarcodeFindItem()), item(2, null))
        manager.itemsUpdater.update(items) // a frame: highlights are created per item
        val (provider, controller) = controller(manager)
        controller.trackedItems = items

        // Turning highlights on sets the provider flag and shows only item 1, which has a find
        // item; the push count is 2, one from the frame and one refresh, and the refresh pushes
        // the same list instance.
        controller.setShowHighlights(true)
        assertTrue(provider.highlightsEnabled)
        assertTrue(visible(manager, "1"))
        assertFalse(visible(manager, "2"))
        assertEquals(2, pushed.size)
        assertSame(items, pushed.last())

        // Turning them off hides both items and pushes once more, making 3 in all.
        controller.setShowHighlights(false)
        assertFalse(provider.highlightsEnabled)
        assertFalse(visible(manager, "1") || visible(manager, "2"))
        assertEquals(3, pushed.size)

        val view = View(RuntimeEnvironment.getApplication())
        // Updating a hidden highlight sets the target view to INVISIBLE.
        manager.getHighlight("1")!!.update(view, items[0].getLocation())
        assertEquals(View.INVISIBLE, view.visibility)
    }

    @Test
    fun noRefreshWithoutVisibilityHighlights() {
        // The factory returns null, so there are no VisibilityHighlights and setShowHighlights
        // adds no push beyond the frame's one.
        val manager = AugmentationManager2({ null }, { pushed.add(it) })
        val items = listOf(item(1, BarcodeFindItem()))
        manager.itemsUpdater.update(items)
        val (_, controller) = controller(manager)
        controller.trackedItems = items
        controller.setShowHighlights(true)
        assertEquals(1, pushed.size)
    }
}
