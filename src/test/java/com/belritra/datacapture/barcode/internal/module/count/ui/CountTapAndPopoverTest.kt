/*
 * Checks, under Robolectric, how taps on count highlights reach the overlay listener and how the
 * not-in-list popover annotation appears, builds its two buttons and closes. Every test drives the
 * shared rig: it feeds frames, changes presenter state (list use, capture-list session, tracked
 * barcode, view settings, color scheme), then taps through the manager or clicks popover views. It
 * then checks the listener's recorded calls, the rig state's tracked barcode, or the annotation
 * attached to "barcode_5". Order matters: a popover exists only after updateTrackedBarcode, and
 * the list flag and session in force at tap time decide which callback a barcode tap reports.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.graphics.Color
import android.view.View
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountNotInListActionSettings
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeHighlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.icon.BelritraIconShape
import com.belritra.datacapture.core.ui.icon.BelritraIconType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CountTapAndPopoverTest {
    /**
     * Every test in this class runs with clustering set to AUTO.
     */
    private val rig = CountRig(clustering = com.belritra.datacapture.core.data.ClusteringMode.AUTO)
    /**
     * A detached plain View, passed to taps and to highlight updates; in the cluster test its
     * click is the tap being reported.
     */
    private val view = View(RuntimeEnvironment.getApplication())
    private val b5 = tb(5)

    /**
     * Null means no popover is currently attached to barcode 5's highlight.
     */
    private fun popover(): PopoverAnnotation? = rig.manager.annotationFor("barcode_5")

    @Test
    fun tapsOnBarcodesFilteredBarcodesClustersAndTheOverlayReachTheOverlay() {
        // Frame 1 yields highlight ids barcode_5, barcode_6, filtered_7 and cluster_9; these first
        // three taps happen before list use is on, so each reports by highlight kind alone.
        rig.frame(1, listOf(b5, tb(6)), listOf(tb(7)), listOf(cluster(9, tb(8))))
        rig.manager.tapHighlight("barcode_5", view)
        rig.manager.tapHighlight("filtered_7", view)
        rig.manager.tapHighlight("cluster_9", view)
        // With list use on, a barcode tap reports by its place in the session: 5 is accepted and 6
        // rejected, giving "accepted:5" and "rejected:6".
        rig.presenter.setUsingList(true)
        rig.presenter.setCaptureListSession(BarcodeCountCaptureListSession(emptyList(), listOf(b5), listOf(tb(6))))
        rig.manager.tapHighlight("barcode_5", view)
        rig.manager.tapHighlight("barcode_6", view)
        // With an empty session barcode 5 is in no list and reports notInList; once 5 sits in the
        // first (correct) list, the same tap reports recognized again.
        rig.presenter.setCaptureListSession(BarcodeCountCaptureListSession(emptyList(), emptyList(), emptyList()))
        rig.manager.tapHighlight("barcode_5", view)
        rig.presenter.setCaptureListSession(BarcodeCountCaptureListSession(listOf(b5), emptyList(), emptyList()))
        rig.manager.tapHighlight("barcode_5", view)
        assertEquals(
            listOf("recognized:5", "filtered:7", "cluster:9", "accepted:5", "rejected:6", "notInList:5", "recognized:5"),
            rig.listener.calls,
        )
        // tapOverlay returns false while nothing is tracked; once barcode 5 is tracked it returns
        // true and clears the tracked barcode.
        assertFalse(rig.manager.tapOverlay())
        rig.presenter.updateTrackedBarcode(b5, rig.manager)
        assertTrue(rig.manager.tapOverlay())
        assertNull(rig.state.trackedBarcode)
    }

    @Test
    fun aClusterIndicatorTapIsReportedOnce() {
        // A frame holding only cluster 4, so the click below can only come from the cluster
        // highlight.
        rig.frame(1, emptyList(), clusters = listOf(cluster(4, tb(1))))
        (rig.manager["cluster_4"] as BarcodeHighlight).update(view, quad())
        view.performClick()
        assertEquals(listOf("cluster:4"), rig.listener.calls)
    }

    @Test
    fun theNotInListPopoverOffersRejectAndAcceptAndClosesOnEither() {
        // Only the reject text and the accept content description are overridden; the asserts show
        // each one lands on its own button.
        rig.presenter.applyViewSettings(
            BarcodeCountViewSettings(notInListSettings = BarcodeCountNotInListActionSettings().apply {
                rejectButtonText = "No"
                acceptButtonContentDescription = "Take it"
            })
        )
        // Scanning alone shows no popover; tracking barcode 5 attaches one to barcode 5 only.
        rig.frame(1, listOf(b5, tb(6)))
        assertNull(popover())
        rig.presenter.updateTrackedBarcode(b5, rig.manager)
        val popover = popover()!!
        assertNull(rig.manager.annotationFor("barcode_6"))
        assertEquals(AnnotationTrigger.BARCODE_SCAN, popover.annotationTrigger)
        // Buttons come in the order reject, accept; the created view's children follow the same
        // order, with child 0 for reject and child 1 for accept.
        val (reject, accept) = popover.buttons
        assertEquals("No", reject.text)
        assertEquals("Take it", accept.getContentDescription())
        // Both icons are white glyphs on circles; under the default scheme only the background
        // color tells reject from accept.
        assertEquals(icon(BelritraIconType.X_MARK, 0xFFFA4446.toInt()), reject.icon)
        assertEquals(icon(BelritraIconType.CHECKMARK, 0xFF28D380.toInt()), accept.icon)

        // Clicking the reject child clears the tracked barcode and removes barcode 5's popover.
        popover.createView(RuntimeEnvironment.getApplication()).let { it as android.view.ViewGroup }.getChildAt(0).performClick()
        assertNull(rig.state.trackedBarcode)
        assertNull(popover())

        // Tracking moves to barcode 6, whose popover is then closed through the accept child at
        // index 1.
        rig.presenter.updateTrackedBarcode(tb(6), rig.manager)
        rig.manager.annotationFor("barcode_6")!!.let { p ->
            p.createView(RuntimeEnvironment.getApplication()).let { it as android.view.ViewGroup }.getChildAt(1).performClick()
        }
        assertNull(popover())
    }

    @Test
    fun movingThePopoverRedrawsTheOldBarcodeAndTheSchemeIsTakenFromViewSettings() {
        rig.frame(1, listOf(b5, tb(6)))
        // Tracking 6 after 5 moves the popover, so barcode 5's annotation is removed.
        rig.presenter.updateTrackedBarcode(b5, rig.manager)
        rig.presenter.updateTrackedBarcode(tb(6), rig.manager)
        assertNull(popover())
        rig.presenter.setColorScheme(NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE)
        rig.presenter.applyViewSettings(BarcodeCountViewSettings())
        rig.presenter.updateTrackedBarcode(b5, rig.manager)
        // The accept background differs from the one expected in the previous test, so the popover
        // takes its colors from the ACCESSIBLE scheme set above, which is still in force after
        // applyViewSettings.
        assertEquals(icon(BelritraIconType.CHECKMARK, 0xFF66CC00.toInt()), popover()!!.buttons[1].icon)
        // Clearing the tracked barcode removes its popover.
        rig.presenter.clearTrackedBarcode(b5, rig.manager)
        assertNull(popover())
    }

    /**
     * Builds the expected icon; the asserts compare with equals, so every builder setting must
     * match the popover's own icon.
     */
    private fun icon(type: BelritraIconType, background: Int) = BelritraIcon.builder()
        .withIcon(type).withIconColor(Color.WHITE)
        .withBackgroundShape(BelritraIconShape.CIRCLE).withBackgroundColor(background).build()
}
