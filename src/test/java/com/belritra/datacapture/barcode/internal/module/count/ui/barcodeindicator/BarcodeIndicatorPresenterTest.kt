/*
 * Tests the barcode indicator presenter, which turns each frame into highlights in the rig's
 * manager and sets each highlight's status, brush, status state and color scheme. Tests first set
 * presenter state: list use, capture-list session, status visibility and items, view settings and
 * color scheme. They then read the result directly through resolveBarcodeState, getNotInListStatus
 * and findTopBarcode, or through the configuration of the highlights built by the next rig.frame
 * call. Highlights are looked up by ids of the form barcode_N, filtered_N and cluster_N.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStatusItem
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus
import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountViewSettings
import com.belritra.datacapture.barcode.internal.module.count.ui.CountRig
import com.belritra.datacapture.barcode.internal.module.count.ui.cluster
import com.belritra.datacapture.barcode.internal.module.count.ui.status.StatusLoading
import com.belritra.datacapture.barcode.internal.module.count.ui.status.StatusNotFound
import com.belritra.datacapture.barcode.internal.module.count.ui.status.StatusNotShown
import com.belritra.datacapture.barcode.internal.module.count.ui.status.StatusShown
import com.belritra.datacapture.barcode.internal.module.count.ui.status.StatusUnavailable
import com.belritra.datacapture.barcode.internal.module.count.ui.tb
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.DataHighlight
import com.belritra.datacapture.core.data.ClusteringMode
import com.belritra.datacapture.core.ui.style.Brush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeIndicatorPresenterTest {
    private val rig = CountRig()
    /**
     * Shorthand for rig.presenter, used by the tests that use the default rig.
     */
    private val p = rig.presenter

    /**
     * The cast fails if the id names a highlight that is not a BarcodeHighlight, such as a
     * filtered one.
     */
    private fun config(id: String) = (rig.manager[id] as BarcodeHighlight).configuration

    /**
     * The three lists are, in order, correct, accepted and rejected, each built from global ids.
     */
    private fun session(correct: List<Int>, accepted: List<Int>, rejected: List<Int>) =
        BarcodeCountCaptureListSession(correct.map { tb(it) }, accepted.map { tb(it) }, rejected.map { tb(it) })

    private fun item(globalId: Int, status: BarcodeCountStatus) =
        NativeBarcodeCountStatusItem(tb(globalId)._impl(), status)

    @Test
    fun framesBecomeHighlightsPerBarcodeFilteredBarcodeAndCluster() {
        val clustered = CountRig(clustering = ClusteringMode.AUTO)
        val a = tb(1, "A")
        // Barcode 3 is flagged as in a cluster and gets no highlight of its own; the ids come out
        // barcodes first, then filtered barcodes, then clusters.
        clustered.frame(1, listOf(a, tb(3, inCluster = true)), listOf(tb(2, "B")), listOf(cluster(9, a)))
        val ids = clustered.manager.augmentations.map { it.identifier }
        assertEquals(listOf("barcode_1", "filtered_2", "cluster_9"), ids)
        val barcode = (clustered.manager["barcode_1"] as BarcodeHighlight).configuration
        assertEquals(BarcodeStatus.Recognized, barcode.barcodeStatus)
        assertEquals("A", barcode.barcodeData)
        // Recognized barcodes grow their quadrilateral by 1.5, show it, and share the listener's
        // recognized brush instance.
        assertEquals(1.5f, barcode.quadrilateralGrowth)
        assertTrue(barcode.showQuadrilateral)
        assertSame(clustered.listener.recognized, barcode.quadrilateralBrush)
        assertEquals(StatusNotShown, barcode.statusState)
        assertEquals("B", (clustered.manager["filtered_2"] as DataHighlight).data)
        val clusterHighlight = clustered.manager["cluster_9"] as BarcodeHighlight
        // Cluster data lists member data in brackets, so a cluster of A reads "[A]".
        assertEquals("[A]", clusterHighlight.configuration.barcodeData)
        // Cluster highlights get a listener; this is the path a cluster tap takes to the overlay
        // listener.
        assertTrue(clusterHighlight.listener != null)
    }

    @Test
    fun theManagerIsClearedOnlyWhenTheFrameChanges() {
        rig.frame(1, listOf(tb(1)))
        val first = rig.manager["barcode_1"] as BarcodeHighlight
        p.setUsingList(true)
        // With the same frame id the highlight object is kept, but its configuration is refreshed
        // to NotInList because list use is now on and no list holds barcode 1.
        rig.frame(1, listOf(tb(1)))
        assertSame(first, rig.manager["barcode_1"])
        assertEquals(BarcodeStatus.NotInList, first.configuration.barcodeStatus)
        // A new frame id clears the manager, so a new highlight replaces the old one.
        rig.frame(2, listOf(tb(1)))
        assertNotSame(first, rig.manager["barcode_1"])
    }

    @Test
    fun listStatusResolvesCorrectAcceptedRejectedAndUnknownBarcodes() {
        p.setUsingList(true)
        // Barcode 4 is both accepted and rejected; getNotInListStatus reports ACCEPTED for it, a
        // barcode in the correct list reports NONE, and barcode 9, in no list, resolves to
        // NotInList.
        p.setCaptureListSession(session(listOf(1), listOf(2, 4), listOf(3, 4)))
        assertEquals(
            listOf(BarcodeStatus.Recognized, BarcodeStatus.Accepted, BarcodeStatus.Rejected, BarcodeStatus.NotInList),
            listOf(1, 2, 3, 9).map { p.resolveBarcodeState(tb(it)) },
        )
        assertEquals(NativeBarcodeCountNotInListStatus.ACCEPTED, p.getNotInListStatus(4))
        assertEquals(NativeBarcodeCountNotInListStatus.NONE, p.getNotInListStatus(1))
        // With list use off every barcode resolves to Recognized and reports NONE, whatever the
        // session holds.
        p.setUsingList(false)
        assertEquals(BarcodeStatus.Recognized, p.resolveBarcodeState(tb(3)))
        assertEquals(NativeBarcodeCountNotInListStatus.NONE, p.getNotInListStatus(2))
    }

    @Test
    fun aClusterTakesTheStateOfItsMostUrgentBarcode() {
        p.setUsingList(true)
        p.setCaptureListSession(session(listOf(1), listOf(2), listOf(3)))
        // Tracing both clusters: unlisted 9 wins over rejected 3, and rejected 3 wins over
        // accepted 2 and recognized 1.
        assertEquals(9, p.findTopBarcode(cluster(1, tb(1), tb(2), tb(9), tb(3)))?.globalId)
        assertEquals(3, p.findTopBarcode(cluster(1, tb(1), tb(3), tb(2)))?.globalId)
        // A cluster with no barcodes resolves to Recognized.
        rig.frame(1, emptyList(), clusters = listOf(cluster(5)))
        assertEquals(BarcodeStatus.Recognized, config("cluster_5").barcodeStatus)
    }

    @Test
    fun statusModeWalksThroughLoadingShownNotFoundUnavailableAndHidden() {
        // Each call uses a new frame id (id + 100), so the highlight is rebuilt and its status
        // state read fresh.
        fun status(id: Int): Any {
            rig.frame(id.toLong() + 100, listOf(tb(id)))
            return config("barcode_$id").statusState
        }
        p.setStatusVisible(true)
        assertTrue(p.isShowingStatus())
        // Visible but with no items yet gives Loading; once items arrive, a listed barcode is
        // Shown and an unlisted one is NotFound.
        assertEquals(StatusLoading, status(1))
        p.setStatusItems(listOf(item(1, BarcodeCountStatus.FRAGILE)))
        assertEquals(StatusShown(BarcodeCountStatus.FRAGILE), status(1))
        assertEquals(StatusNotFound, status(2))
        // Unavailable is reported until the items are cleared; after that a barcode with no item
        // is NotFound, not Loading.
        p.markStatusUnavailable()
        assertEquals(StatusUnavailable, status(1))
        p.clearStatusItems()
        assertEquals(StatusNotFound, status(1))
        p.setStatusVisible(false)
        assertEquals(StatusNotShown, status(1))
        // After reset, marking status unavailable while no items have arrived still leaves barcode
        // 1 in Loading.
        p.reset()
        p.setStatusVisible(true)
        p.markStatusUnavailable()
        assertEquals(StatusLoading, status(1))
    }

    @Test
    fun alwaysShownModeDropsNoneForBarcodesAndClusters() {
        val auto = CountRig(clustering = ClusteringMode.AUTO)
        auto.presenter.applyViewSettings(BarcodeCountViewSettings(statusAlwaysShown = true))
        auto.presenter.setStatusVisible(true)
        auto.presenter.setStatusItems(
            listOf(item(1, BarcodeCountStatus.NONE), item(2, BarcodeCountStatus.EXPIRED), item(3, BarcodeCountStatus.NONE))
        )
        // In always-shown mode NONE is dropped: barcode 1 (only NONE) is NotShown, cluster 7 shows
        // only EXPIRED, and cluster 8 (only NONE) is NotShown.
        auto.frame(1, listOf(tb(1)), clusters = listOf(cluster(7, tb(2), tb(3)), cluster(8, tb(3))))
        fun state(id: String) = (auto.manager[id] as BarcodeHighlight).configuration
        assertEquals(StatusNotShown, state("barcode_1").statusState)
        assertEquals(StatusShown(setOf(BarcodeCountStatus.EXPIRED)), state("cluster_7").statusState)
        assertEquals(StatusNotShown, state("cluster_8").statusState)
        // A cluster whose status is shown also shows a close button.
        assertTrue(state("cluster_7").showCloseButton)
    }

    @Test
    fun colorSchemeReachesClusterPresenterAndBrushProvider() {
        val brushes = BarcodeBrushProvider(p)
        // Under the default scheme the brush is a new Brush with zero stroke color and zero stroke
        // width; after switching to ACCESSIBLE it is the listener's recognized brush instance.
        assertEquals(Brush(0xFF2EC1CE.toInt(), 0, 0f), brushes.brushFor(tb(1)))
        p.setColorScheme(ACCESSIBLE)
        // Setting the scheme also pushes it to the cluster presenter, together with the ICON
        // style.
        assertEquals(ACCESSIBLE, rig.clusterPresenter.colorScheme)
        assertEquals(NativeBarcodeCountBasicOverlayStyle.ICON, rig.clusterPresenter.style)
        assertSame(rig.listener.recognized, brushes.brushFor(tb(1)))
        rig.frame(1, listOf(tb(1)))
        // Highlights built after the change carry the new scheme in their configuration.
        assertEquals(ACCESSIBLE, config("barcode_1").colorScheme)
    }
}
