/*
 * Builds the count view's overlay parts for tests and wires them the way the count view does. It
 * also offers helpers for tracked barcodes, clusters and a listener that records its calls. A test
 * feeds a frame through frame, which passes the recognized, filtered and cluster lists to the
 * indicator presenter together with the augmentation manager. Taps then made on the manager or
 * overlay travel through the adapters back to the view's listener.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewListener
import com.belritra.datacapture.barcode.data.Cluster
import com.belritra.datacapture.barcode.internal.module.count.capture.BarcodeCluster
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeCountOverlayState
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeIndicatorPresenterImpl
import com.belritra.datacapture.barcode.internal.module.count.ui.cluster.ClusterPresenter
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.BarcodeCountBrushHandler
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.AugmentationManager
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.data.ClusteringMode
import com.belritra.datacapture.core.ui.style.Brush

/**
 * A 10 by 10 square whose left edge sits at x. quad(50f) spans x 50 to 60, well clear of barcodes
 * at the default 0.
 */
internal fun quad(x: Float = 0f) = Quadrilateral(Point(x, 0f), Point(x + 10f, 0f), Point(x + 10f, 10f), Point(x, 10f))

/**
 * The global id also becomes the native barcode's number, and the data defaults to "B" plus the
 * id, so tb(5) carries B5. Both quadrilaterals passed are the default square at x 0.
 */
internal fun tb(globalId: Int, data: String = "B$globalId", inCluster: Boolean = false) = TrackedBarcode(
    NativeTrackedBarcode(globalId, NativeBarcode(data, globalId.toLong()), quad(), quad(), inCluster)
)

/**
 * The native cluster receives each tracked barcode's native barcode, and the wrapper keeps the
 * tracked barcodes themselves, in the same order.
 */
internal fun cluster(id: Int, vararg barcodes: TrackedBarcode) = BarcodeCluster(
    NativeCluster(id, barcodes.map { it._impl().barcode }, quad(50f), quad(50f)),
    barcodes.toList(),
)

/** A view listener that writes down each call as "method:globalId" and answers brushes by state. */
internal class RecordingListener : BarcodeCountViewListener {
    val calls = mutableListOf<String>()
    // Recognized barcodes always get this one instance, so tests can compare it by identity. The
    // other states get a new brush per call, and rejected barcodes get none.
    val recognized = Brush(1, 0, 0f)

    private fun rec(name: String, barcode: TrackedBarcode) { calls += "$name:${barcode.globalId}" }
    override fun brushForRecognizedBarcode(view: BarcodeCountView, trackedBarcode: TrackedBarcode) = recognized
    override fun brushForRecognizedBarcodeNotInList(view: BarcodeCountView, trackedBarcode: TrackedBarcode) = Brush(2, 0, 0f)
    override fun brushForAcceptedBarcode(view: BarcodeCountView, trackedBarcode: TrackedBarcode) = Brush(3, 0, 0f)
    override fun brushForRejectedBarcode(view: BarcodeCountView, trackedBarcode: TrackedBarcode): Brush? = null
    override fun onRecognizedBarcodeTapped(view: BarcodeCountView, trackedBarcode: TrackedBarcode) = rec("recognized", trackedBarcode)
    override fun onRecognizedBarcodeNotInListTapped(view: BarcodeCountView, trackedBarcode: TrackedBarcode) = rec("notInList", trackedBarcode)
    override fun onAcceptedBarcodeTapped(view: BarcodeCountView, trackedBarcode: TrackedBarcode) = rec("accepted", trackedBarcode)
    override fun onRejectedBarcodeTapped(view: BarcodeCountView, trackedBarcode: TrackedBarcode) = rec("rejected", trackedBarcode)
    override fun onFilteredBarcodeTapped(view: BarcodeCountView, filteredBarcode: TrackedBarcode) = rec("filtered", filteredBarcode)
    override fun onCaptureListCompleted(view: BarcodeCountView) { calls += "completed" }
    override fun onClusterTapped(view: BarcodeCountView, cluster: Cluster) {
        calls += "cluster:${cluster.identifier}"
    }
}

/** The count view's parts wired as the count view would wire them. */
internal class CountRig(
    style: NativeBarcodeCountBasicOverlayStyle = NativeBarcodeCountBasicOverlayStyle.ICON,
    clustering: ClusteringMode = ClusteringMode.DISABLED,
) {
    val view = BarcodeCountView()
    /**
     * This listener is set on the view, which the overlay and brush handler receive. A test may
     * replace view.listener later, as the bridge test does.
     */
    val listener = RecordingListener().also { view.listener = it }
    val overlay = BarcodeCountBasicOverlay(view)
    val state = BarcodeCountOverlayState(overlay)
    val clusterPresenter = ClusterPresenter()
    /**
     * Clustering is set on a fresh BarcodeCount before the presenter receives it. Unless a test
     * passes other values, it gets DISABLED clustering with the ICON style.
     */
    val presenter = BarcodeIndicatorPresenterImpl(
        BarcodeCount().apply { clusteringMode = clustering },
        state,
        style,
        BarcodeCountBrushHandler(view),
        TapDispatcher(overlay),
        ClusterTapHandler(overlay),
        clusterPresenter,
    )
    /**
     * The manager reaches the presenter only through these four adapters: highlight requests,
     * annotation requests, highlight taps and overlay taps.
     */
    val manager = AugmentationManager(
        RequestHighlightAdapter(presenter),
        RequestAnnotationAdapter(presenter),
        HighlightTapAdapter(presenter),
        OverlayTapAdapter(presenter),
    )

    /**
     * The overlay is given the presenter and manager only after both exist, because the presenter
     * already needs the overlay through the state and tap handlers.
     */
    init {
        overlay.indicatorPresenter = presenter
        overlay.augmentationManager = manager
    }

    /**
     * Each list is copied into a new ArrayList, so callers may pass any List, such as listOf(...),
     * and the presenter never holds the caller's own list.
     */
    fun frame(id: Long, recognized: List<TrackedBarcode>, filtered: List<TrackedBarcode> = emptyList(), clusters: List<BarcodeCluster> = emptyList()) =
        presenter.updateAugmentations(manager, id, ArrayList(recognized), ArrayList(filtered), ArrayList(clusters))
}
