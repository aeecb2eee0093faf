/*
 * Checks DataCaptureViewHolder, which keeps a single DataCaptureView and moves it between pick
 * views. The holder inserts that view beneath each pick view's own children, lays view-based
 * overlays over it and maps frame coordinates into view coordinates through it. JUnit makes a new
 * instance of the class for every test method, so the field initialisers give each test its own
 * holder and capture view.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview

import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.internal.sdk.ui.overlay.ViewBasedDataCaptureOverlay
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataCaptureViewHolderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val holder = DataCaptureViewHolder(DataCaptureView(context))
    /**
     * Read once from the holder; the assertSame checks below only hold if the holder keeps this
     * same DataCaptureView instance for its whole life.
     */
    private val captureView = holder.dataCaptureView

    /**
     * An overlay that is also an Android view. It records the capture view handed to
     * _setDataCaptureView, so a test can see that the holder both attached it and told it where it
     * is shown.
     */
    private class ViewOverlay(context: android.content.Context) :
        ViewBasedDataCaptureOverlay(context), DataCaptureOverlay {
        var shownOn: DataCaptureView? = null
        override fun _setDataCaptureView(dataCaptureView: DataCaptureView) {
            shownOn = dataCaptureView
        }
        override fun _dataCaptureOverlayImpl() = NativeDataCaptureOverlay()
    }

    /**
     * Builds new params on every call, so the assertSame on the capture view's layoutParams proves
     * the holder applies exactly the object it was given.
     */
    private fun lp() = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT
    )

    @Test
    fun showsTheCaptureViewBeneathThePickViewsControls() {
        val pickView = BarcodePickView(context, NativeBarcodePick())
        val control = View(context)
        pickView.addView(control)
        val params = lp()
        holder.addPickView(pickView, params)
        // Index 0 draws the capture view first, under the control that was added earlier and now
        // sits at index 1.
        assertSame(captureView, pickView.getChildAt(0))
        assertSame(control, pickView.getChildAt(1))
        assertSame(params, captureView.layoutParams)

        val otherPickView = BarcodePickView(context, NativeBarcodePick())
        holder.addPickView(otherPickView, lp())
        // Adding the holder to a second pick view takes the capture view out of the first one,
        // which is left holding only the control.
        assertEquals(1, pickView.childCount)
        assertSame(otherPickView, captureView.parent)
        // After detach the capture view has no parent, so a later addPickView can attach it again.
        holder.detach()
        assertNull(captureView.parent)
    }

    @Test
    fun viewOverlaysAreLaidOverTheCaptureViewOnce() {
        val overlay = ViewOverlay(context)
        val plain = object : DataCaptureOverlay {
            override fun _dataCaptureOverlayImpl() = NativeDataCaptureOverlay()
        }
        holder.addOverlay(overlay)
        // The second add of the same overlay is expected to change nothing; the list keeps each
        // overlay once, in the order it was first added.
        holder.addOverlay(overlay)
        // This overlay is not a view, so it is expected only in the holder's list and never as a
        // child of the capture view.
        holder.addOverlay(plain)
        assertEquals(listOf(overlay, plain), holder.overlays)
        assertSame(captureView, overlay.parent)
        assertSame(captureView, overlay.shownOn)
        // Removal takes the overlay off the capture view and out of the list, and leaves the other
        // overlay in place.
        holder.removeOverlay(overlay)
        assertNull(overlay.parent)
        assertEquals(listOf(plain), holder.overlays)
    }

    @Test
    fun mapsFrameQuadrilateralsThroughTheCaptureView() {
        // A 100x50 frame fills a 200x200 view: scale 4, centred, so x moves by -100.
        captureView._impl().setFrameSize(100f, 50f)
        captureView._impl().setViewSize(200f, 200f)
        // The scale is 4, the larger of 200/100 = 2 and 200/50 = 4, so the scaled frame is 400
        // wide and is centred with an x shift of (200 - 400) / 2 = -100. Corner (10, 10) becomes
        // (40 - 100, 40) = (-60, 40), and corner (20, 20) becomes (-20, 80).
        val frame = Quadrilateral(Point(10f, 10f), Point(20f, 10f), Point(20f, 20f), Point(10f, 20f))
        assertEquals(
            Quadrilateral(Point(-60f, 40f), Point(-20f, 40f), Point(-20f, 80f), Point(-60f, 80f)),
            holder.mapFrameQuadrilateralToView(frame)
        )
    }
}
