/*
 * Decides how each tracked barcode and each barcode cluster is drawn in the count view, then
 * rebuilds the frame's augmentations and hands them to the AugmentationManager. List membership
 * comes from ID lists set by setCaptureListSession and is turned into a BarcodeStatus. Per-barcode
 * status presence comes from the map set by setStatusItems, gated by showStatus, statusHidden and
 * statusShowingMode. applyViewSettings should run before setStatusVisible, because
 * setStatusVisible reads statusShowingMode to decide whether cluster status is always shown.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStatusItem
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus
import com.belritra.datacapture.barcode.internal.module.count.capture.BarcodeCluster
import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountViewSettings
import com.belritra.datacapture.barcode.internal.module.count.ui.ClusterTapHandler
import com.belritra.datacapture.barcode.internal.module.count.ui.TapDispatcher
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.Augmentation
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.BarcodeAugmentation
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.ClusterAugmentation
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.FilteredBarcodeAugmentation
import com.belritra.datacapture.barcode.internal.module.count.ui.augmentations.barcodeIdentifier
import com.belritra.datacapture.barcode.internal.module.count.ui.cluster.ClusterPresenter
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.BarcodeCountBrushHandler
import com.belritra.datacapture.barcode.internal.module.count.ui.status.BarcodeStatusState
import com.belritra.datacapture.barcode.internal.module.count.ui.status.StatusEntry
import com.belritra.datacapture.barcode.internal.module.count.ui.status.StatusLoading
import com.belritra.datacapture.barcode.internal.module.count.ui.status.StatusNotFound
import com.belritra.datacapture.barcode.internal.module.count.ui.status.StatusNotShown
import com.belritra.datacapture.barcode.internal.module.count.ui.status.StatusShowingMode
import com.belritra.datacapture.barcode.internal.module.count.ui.status.StatusShown
import com.belritra.datacapture.barcode.internal.module.count.ui.status.StatusUnavailable
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.AugmentationManager
import com.belritra.datacapture.core.data.ClusteringMode
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Holds mutable presenter state with no synchronization, so its setters and updateAugmentations
 * are expected to be called from one thread.
 */
internal class BarcodeIndicatorPresenterImpl(
    private val mode: BarcodeCount,
    internal val popupPresenter: BarcodeCountOverlayState,
    internal val style: NativeBarcodeCountBasicOverlayStyle,
    internal val brushHandler: BarcodeCountBrushHandler,
    internal val barcodeViewClickListener: TapDispatcher,
    internal val clusterTapListener: ClusterTapHandler,
    private val clusterPresenter: ClusterPresenter,
) : BarcodeIndicatorPresenter {

    /**
     * Starts at 0, so a first call to updateAugmentations with frame 0 does not clear the manager
     * before replacing.
     */
    private var frameId: Long = 0
    internal var usingList: Boolean = false
    /**
     * Holds global IDs of expected barcodes, and membership checks scan the list linearly; an
     * empty list with usingList true makes every barcode NotInList.
     */
    internal var correctBarcodeIds: List<Int> = emptyList()
    private var acceptedBarcodeIds: List<Int> = emptyList()
    private var rejectedBarcodeIds: List<Int> = emptyList()
    internal var colorScheme = NativeBarcodeCountBasicOverlayColorScheme.DEFAULT
    /**
     * Stays null until statuses arrive, and presence reads null as still loading. An empty map
     * instead means no barcode has a status.
     */
    private var statusMap: Map<Int, NativeBarcodeCountStatusItem>? = null
    private var statusShowingMode: StatusShowingMode = StatusShowingMode.OnDemand
    private var showStatus: Boolean = false
    private var alwaysShowClusterStatus = false
    private var statusHidden = false

    /**
     * Runs before brushProvider is created, because initializers execute in declaration order, so
     * the cluster presenter first receives the DEFAULT color scheme.
     */
    init {
        clusterPresenter.initialize()
        clusterPresenter.applyStyle(style, colorScheme)
    }

    /**
     * Receives this presenter, so its brushes can follow the current list and status state.
     */
    private val brushProvider = BarcodeBrushProvider(this)

    /**
     * Finds the barcode of the cluster whose resolved status has the highest priority.
     */
    fun findTopBarcode(cluster: BarcodeCluster): TrackedBarcode? {
        // Returns null for a cluster with no barcodes; when priorities tie, maxByOrNull keeps the
        // first barcode in cluster order.
        return cluster.barcodes.maxByOrNull { resolveBarcodeState(it).priority }
    }

    /**
     * With usingList false, every barcode is Recognized. With the list on, an ID outside
     * correctBarcodeIds falls back to the accept/reject lists: ID 7 present only in
     * acceptedBarcodeIds resolves to Accepted, and in neither list to NotInList.
     */
    fun resolveBarcodeState(trackedBarcode: TrackedBarcode): BarcodeStatus {
        val globalId = trackedBarcode.globalId
        val listStatus = if (!usingList) {
            ListStatus.NOT_USING_LIST
        } else if (correctBarcodeIds.contains(globalId)) {
            ListStatus.IN_LIST
        } else {
            ListStatus.NOT_IN_LIST
        }
        return when (listStatus) {
            ListStatus.IN_LIST, ListStatus.NOT_USING_LIST -> BarcodeStatus.Recognized
            ListStatus.NOT_IN_LIST -> {
                when (getNotInListStatus(globalId)) {
                    NativeBarcodeCountNotInListStatus.NONE -> BarcodeStatus.NotInList
                    NativeBarcodeCountNotInListStatus.ACCEPTED -> BarcodeStatus.Accepted
                    NativeBarcodeCountNotInListStatus.REJECTED -> BarcodeStatus.Rejected
                }
            }
        }
    }

    /**
     * The popup remembers one barcode. When another barcode takes its place, the old highlight is
     * invalidated so it redraws without popup state; the current one is always invalidated, even
     * when unchanged, so it picks up new data.
     */
    override fun updateTrackedBarcode(
        trackedBarcode: TrackedBarcode,
        augmentationManager: AugmentationManager,
    ) {
        val identifier = trackedBarcode.barcodeIdentifier()
        val oldId = popupPresenter.trackedBarcode?.barcodeIdentifier()
        popupPresenter.trackedBarcode = trackedBarcode

        if (identifier != oldId) {
            oldId?.let { augmentationManager.invalidate(it) }
        }
        augmentationManager.invalidate(identifier)
    }

    /**
     * Clears the popup's barcode whichever barcode it held, but invalidates only the passed
     * barcode's highlight.
     */
    override fun clearTrackedBarcode(
        trackedBarcode: TrackedBarcode,
        augmentationManager: AugmentationManager,
    ) {
        val identifier = trackedBarcode.barcodeIdentifier()
        popupPresenter.trackedBarcode = null
        augmentationManager.invalidate(identifier)
    }

    override fun reset() {
        statusMap = null
        statusHidden = false
    }

    /**
     * Cluster status is forced on when the mode is Always or when status is being hidden. For
     * example, OnDemand with visible true gives false, and visible false gives true. The cluster
     * presenter is refreshed so the change shows without waiting for a frame.
     */
    override fun setStatusVisible(visible: Boolean) {
        showStatus = visible
        alwaysShowClusterStatus =
            statusShowingMode == StatusShowingMode.Always || !visible
        clusterPresenter.alwaysShowStatus = statusShowingMode == StatusShowingMode.Always || !visible
        clusterPresenter.refresh()
    }

    /**
     * Makes every presence resolve to StatusUnavailable until reset, clearStatusItems or
     * setStatusItems clears the flag.
     */
    override fun markStatusUnavailable() {
        statusHidden = true
    }

    /**
     * Setting statusMap to null is immediately overridden, because setStatusItems stores an empty
     * map; presence then resolves to StatusNotFound rather than StatusLoading.
     */
    override fun clearStatusItems() {
        statusMap = null
        statusHidden = false
        // Mark as not loading — empty statuses means "no status available"
        setStatusItems(emptyList())
    }

    /**
     * Keys are the barcode record's global ID converted to Int; with duplicate IDs, associateBy
     * keeps the last item.
     */
    override fun setStatusItems(statusList: List<NativeBarcodeCountStatusItem>) {
        statusMap = statusList.associateBy {
            it.trackedBarcode.barcode.asBarcodeRecord().globalId.toInt()
        }
        statusHidden = false
        val statusEntries = LinkedHashMap<Int?, StatusEntry>()
        statusList.forEach { item ->
            val id = TrackedBarcode(item.trackedBarcode).barcode.globalId
            statusEntries[id] = StatusEntry(item.status)
        }
    }

    override fun isShowingStatus() = showStatus

    override fun setUsingList(value: Boolean) {
        usingList = value
    }

    /**
     * Takes a snapshot of the session's ID lists; later changes to the session are seen only after
     * this is called again.
     */
    override fun setCaptureListSession(session: BarcodeCountCaptureListSession) {
        correctBarcodeIds = session.correctBarcodes.map { it.globalId }
        acceptedBarcodeIds = session.acceptedBarcodes.map { it.globalId }
        rejectedBarcodeIds = session.rejectedBarcodes.map { it.globalId }
    }

    /**
     * Re-applies the style so clusters recolor at once; barcode augmentations pick up the scheme
     * on the next updateAugmentations.
     */
    override fun setColorScheme(value: NativeBarcodeCountBasicOverlayColorScheme) {
        colorScheme = value
        clusterPresenter.applyStyle(style, colorScheme)
    }

    /**
     * Performs a complete update of all barcode augmentations.
     *
     * This creates new augmentation instances and replaces all existing ones.
     */
    override fun updateAugmentations(
        augmentationManager: AugmentationManager,
        frameId: Long,
        recognizedBarcodes: ArrayList<TrackedBarcode>,
        filteredBarcodes: ArrayList<TrackedBarcode>,
        clusters: ArrayList<BarcodeCluster>,
    ) {
        // Augmentations are cleared only when the frame changes; repeated calls for the same frame
        // keep existing highlights so they can be updated in place.
        if (this.frameId != frameId) {
            augmentationManager.clear()
        }
        this.frameId = frameId
        // Any clustering mode other than DISABLED enables the quadrilateral outline on both
        // barcode and cluster indicators.
        val clusteringEnabled = when (mode.clusteringMode) {
            ClusteringMode.DISABLED -> false
            ClusteringMode.MANUAL,
            ClusteringMode.AUTO,
            ClusteringMode.AUTO_WITH_MANUAL_CORRECTION -> true
        }
        // Barcodes that belong to a cluster get no augmentation of their own; their cluster's
        // augmentation draws them.
        val recognizedAugs = recognizedBarcodes.mapNotNull { barcode ->
            if (barcode._impl().hasCluster()) {
                return@mapNotNull null
            }

            val state = resolveBarcodeState(barcode)
            val configuration = IndicatorConfiguration(
                style = style,
                barcodeStatus = state,
                colorScheme = colorScheme,
                barcodeData = barcode.barcode.data,
                quadrilateralBrush = brushHandler.brushFor(barcode, state),
                indicatorBrush = brushProvider.brushFor(barcode),
                statusState = barcode.presence(),
                showQuadrilateral = clusteringEnabled,
                quadrilateralGrowth = INDICATOR_PADDING,
                showCloseButton = false,
            )
            BarcodeAugmentation(
                barcode,
                configuration,
            )
        }

        val filteredAugs = filteredBarcodes.mapNotNull { barcode ->
            if (barcode._impl().hasCluster()) {
                return@mapNotNull null
            }

            // Filtered barcodes get no indicator, only a brush, which becomes transparent when the
            // brush handler has none for FilteredOut.
            val brush = brushHandler.brushFor(
                barcode,
                BarcodeStatus.FilteredOut,
            ) ?: Brush.transparent()
            FilteredBarcodeAugmentation(
                barcode,
                brush,
            )
        }

        val clusterAugs = clusters.map { cluster ->
            val topBarcode = findTopBarcode(cluster)
            // A cluster with no barcodes falls back to Recognized.
            val topState = topBarcode?.let { resolveBarcodeState(it) } ?: BarcodeStatus.Recognized

            // The close button is only shown for automatic clustering.
            val showCloseButton = when (mode.clusteringMode) {
                ClusteringMode.AUTO,
                ClusteringMode.AUTO_WITH_MANUAL_CORRECTION -> alwaysShowClusterStatus
                ClusteringMode.DISABLED,
                ClusteringMode.MANUAL -> false
            }

            val clusterConfig = IndicatorConfiguration(
                style = style,
                barcodeStatus = topState,
                colorScheme = colorScheme,
                barcodeData = cluster.nativeCluster.barcodes.joinToString(prefix = "[", postfix = "]") { BarcodeDataFunction(it) },
                quadrilateralBrush = findTopBarcode(cluster)?.let { brushProvider.brushFor(it) },
                indicatorBrush = findTopBarcode(cluster)?.let { brushProvider.brushFor(it) },
                statusState = cluster.concatenatedPresence(),
                showQuadrilateral = clusteringEnabled,
                quadrilateralGrowth = 1.1f,
                showCloseButton = showCloseButton,
            )
            ClusterAugmentation(
                cluster,
                clusterConfig,
            )
        }

        // Order matters only for drawing and replace: single barcodes first, then filtered
        // barcodes, then clusters.
        val augmentations: List<Augmentation> = (recognizedAugs + filteredAugs + clusterAugs)
        // Existing highlights with the same identifier receive the new configuration directly, so
        // they update before replace swaps the list. The nullable cast yields null for a missing
        // entry but throws if the stored entry is of another type.
        augmentations.forEach { aug ->
            (aug as? BarcodeAugmentation)?.run {
                (augmentationManager[identifier] as BarcodeHighlight?)?.configuration = configuration
            }

            (aug as? ClusterAugmentation)?.run {
                (augmentationManager[identifier] as BarcodeHighlight?)?.configuration = configuration
            }
        }
        augmentationManager.replace(augmentations)
    }

    /**
     * The popup gets the color scheme current at this call; a later setColorScheme does not reach
     * the popup until this runs again.
     */
    override fun applyViewSettings(viewSettings: BarcodeCountViewSettings) {
        statusShowingMode =
            if (viewSettings.isStatusAlwaysShown()) StatusShowingMode.Always else StatusShowingMode.OnDemand
        popupPresenter.notInListActionSettings = viewSettings.notInListActionSettings()
        popupPresenter.colorScheme = colorScheme
    }

    /**
     * Checks run in a fixed order: hidden by visibility, then loading, then unavailable, then
     * actual statuses. Barcodes without a status entry are dropped. In Always mode, statuses that
     * are all NONE give StatusNotShown; in OnDemand mode, a cluster whose barcodes have no entries
     * gives StatusNotFound.
     */
    private fun BarcodeCluster.concatenatedPresence(): BarcodeStatusState {
        if (!showStatus) {
            // If status is not shown, we don't want to show any presence.
            return StatusNotShown
        }
        // If there is no status list yet, we are still waiting for statuses to load
        val statuses = statusMap ?: return StatusLoading
        if (statusHidden) {
            // If status is hidden, we don't want to show any presence.
            return StatusUnavailable
        }
        val barcodeStatuses = barcodes.mapNotNull { statuses[it.globalId]?.status }
        return when {
            statusShowingMode == StatusShowingMode.Always -> {
                val shownStatuses = barcodeStatuses.filter { it != BarcodeCountStatus.NONE }.toSet()
                if (shownStatuses.isEmpty()) StatusNotShown else StatusShown(shownStatuses)
            }
            barcodeStatuses.isEmpty() -> StatusNotFound
            else -> StatusShown(barcodeStatuses.toSet())
        }
    }

    /**
     * Unlike the cluster version, a barcode missing from the map is StatusNotFound even in Always
     * mode; only an explicit NONE status is hidden there.
     */
    private fun TrackedBarcode.presence(): BarcodeStatusState {
        if (!showStatus) {
            // If status is not shown, we don't want to show any presence.
            return StatusNotShown
        }
        // If there is no status list yet, we are still waiting for statuses to load
        val statuses = statusMap ?: return StatusLoading
        if (statusHidden) {
            // If status is hidden, we don't want to show any presence.
            return StatusUnavailable
        }
        val status = statuses[globalId]?.status ?: return StatusNotFound
        return if (statusShowingMode == StatusShowingMode.Always && status == BarcodeCountStatus.NONE) {
            StatusNotShown
        } else {
            StatusShown(status)
        }
    }

    /**
     * Returns NONE whenever the list is off or the ID is correct. Otherwise accepted is checked
     * before rejected, so an ID present in both lists resolves to ACCEPTED.
     */
    fun getNotInListStatus(globalId: Int): NativeBarcodeCountNotInListStatus {
        return when (usingList && !correctBarcodeIds.contains(globalId)) {
            true -> {
                when {
                    acceptedBarcodeIds.contains(globalId) -> NativeBarcodeCountNotInListStatus.ACCEPTED
                    rejectedBarcodeIds.contains(globalId) -> NativeBarcodeCountNotInListStatus.REJECTED
                    else -> NativeBarcodeCountNotInListStatus.NONE
                }
            }

            false -> NativeBarcodeCountNotInListStatus.NONE
        }
    }

    companion object {
        /**
         * Growth factor applied to the quadrilateral of standalone barcode indicators; cluster
         * indicators use their own value.
         */
        private const val INDICATOR_PADDING = 1.5f
    }
}
