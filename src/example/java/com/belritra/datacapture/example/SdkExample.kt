/*
 * Runs an app's own use of the sequence mode and the count view's listener as one Robolectric test
 * that prints what it sees. Settings are built first and then handed to a mode on a context with a
 * listener, and the in-memory engine behind the mode is then made to deliver one session update
 * and to apply changed settings. A managed handler is then registered under the redirector's type
 * name before a redirector is created. That redirector becomes the count view's listener and
 * receives a tap and a brush request.
 */
package com.belritra.datacapture.example

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.sequence.capture.InMemoryBarcodeSequence
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceListener
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSettings
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.ui.style.Brush
import jallevex.BarcodeCountViewListenerRedirector
import mono.android.ManagedHandler
import mono.android.Runtime
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's example: what an app's own code does with the sequence mode and the count view's
 * managed-runtime listener. Robolectric hosts it; the engine and the managed runtime are the
 * stand-ins in stubs/, which this run drives where the real ones would act by themselves.
 */
@RunWith(RobolectricTestRunner::class)
class SdkExample {

    @Test
    fun run() {
        // Settings: two symbologies, a named property, and settings read from JSON.
        val settings = BarcodeSequenceSettings()
        settings.enableSymbologies(setOf(Symbology.EAN13_UPCA, Symbology.QR))
        settings.setProperty("maxTrays", 4)
        // Sorted by name so that the printed order does not depend on the set's iteration order;
        // the safe call matches the nullable element type.
        println("enabled symbologies: ${settings.enabledSymbologies.sortedBy { it?.name }}")
        println("property maxTrays: ${settings.getProperty("maxTrays")}")
        // A separate settings object read from a JSON string that names only enabledSymbologies;
        // it is printed and never applied to the mode.
        val fromJson = BarcodeSequenceSettings.fromJson("""{"enabledSymbologies":["code128"]}""")
        println("settings from JSON enable: ${fromJson.enabledSymbologies}")

        // The sequence mode on a context, with a listener.
        val context = DataCaptureContext(NativeDataCaptureContext())
        // The mode takes the settings built above, with the two symbologies and the maxTrays
        // property.
        val sequence = BarcodeSequence(context, settings)
        sequence.addListener(object : BarcodeSequenceListener {
            override fun onSessionUpdated(
                barcodeSequence: BarcodeSequence,
                session: BarcodeSequenceSession,
                frameData: FrameData
            ) {
                // An identity check, not equality, so it prints true only if the listener is
                // handed the very mode object built here.
                println("listener heard a session update of the same mode: ${barcodeSequence === sequence}")
                println("session holds: ${session.toJson()}")
            }
        })
        sequence.isEnabled = true
        println("mode enabled: ${sequence.isEnabled}, on its context: ${sequence.dataCaptureContext === context}")

        // The engine stand-in delivers one frame in which two barcodes were tracked.
        val engine = sequence._impl() as InMemoryBarcodeSequence
        // The engine is started before any session update is delivered to it.
        engine.startAsync()
        // Two barcodes with ids 1 and 2 and orders 0 and 1, each with its id reused as the
        // barcode's long id, in a frame built from two nulls.
        engine.deliverSessionUpdate(
            listOf(sequenced(1, 0, "4006381333931"), sequenced(2, 1, "https://example.org/shelf")),
            NativeFrameData(null, null)
        )

        // A fresh settings object in which only CODE128 is turned on, unlike the two symbologies
        // enabled at the start.
        val changed = BarcodeSequenceSettings()
        changed.enableSymbology(Symbology.CODE128, true)
        // The lambda is the completion callback and prints once the engine has applied the
        // settings.
        sequence.applySettings(changed) { println("changed settings applied by the engine") }

        // The count view's listener as the managed runtime creates it, with a managed handler.
        Runtime.registerHandler(
            "Belritra.DataCapture.Barcode.Count.UI.Platform.Android.BarcodeCountViewListenerRedirector, BelritraBarcodeCaptureDroid",
            ManagedHandler { _, method, args ->
                println("managed handler received $method with ${args.size} arguments")
                // Answers only methods whose names start with n_brushFor, with a Brush built from
                // two color ints and 2f; every other method, such as the tap, gets null.
                if (method.startsWith("n_brushFor")) Brush(0xFF00C853.toInt(), 0xFF1B5E20.toInt(), 2f) else null
            }
        )
        // Created with no arguments after the handler registration above, so the handler for its
        // type name is already in place.
        val redirector = BarcodeCountViewListenerRedirector()
        val view = BarcodeCountView()
        view.listener = redirector
        // Tracked id 7 and barcode id 7L, with the same square as both location and location
        // ignoring license.
        val tracked = TrackedBarcode(NativeTrackedBarcode(7, NativeBarcode("5901234123457", 7L), square(), square(), false))
        // The safe call does nothing if no listener is set; this tap returns nothing.
        view.listener?.onRecognizedBarcodeTapped(view, tracked)
        // Prints whatever the brush request returns through the listener, or null.
        println("brush returned to the count view: ${view.listener?.brushForRecognizedBarcode(view, tracked)}")
    }

    /**
     * The id serves as both the tracked id and the barcode's long id, and order gives the
     * barcode's place in the sequence.
     */
    private fun sequenced(id: Int, order: Int, data: String) =
        NativeSequencedTrackedBarcode(id, order, NativeBarcode(data, id.toLong()), square(), square())

    /**
     * A 10 by 10 square with one corner at the origin, with corners in the order (0,0), (10,0),
     * (10,10), (0,10).
     */
    private fun square() = Quadrilateral(Point(0f, 0f), Point(10f, 0f), Point(10f, 10f), Point(0f, 10f))
}
