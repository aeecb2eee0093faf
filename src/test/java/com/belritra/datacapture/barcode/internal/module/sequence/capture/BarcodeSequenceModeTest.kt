/*
 * Checks BarcodeSequence running on an in-memory engine. The session view reads the engine's
 * barcodes and trays, and the mode passes lifecycle calls, enabling, settings and barcode
 * association on to the engine. Engine events fan out so that session updates reach public
 * listeners first and internal ones second, while state, shelf-module and observation events reach
 * internal listeners only. Each test starts from a new sequence built by newSequence.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture

import com.belritra.datacapture.barcode.internal.module.sequence.engine
import com.belritra.datacapture.barcode.internal.module.sequence.frame
import com.belritra.datacapture.barcode.internal.module.sequence.nativeBarcode
import com.belritra.datacapture.barcode.internal.module.sequence.nativeTray
import com.belritra.datacapture.barcode.internal.module.sequence.newSequence
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceListener
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSettings
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule
import com.belritra.datacapture.core.data.FrameData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeSequenceModeTest {

    private val sequence = newSequence()
    private val engine = sequence.engine
    /**
     * The internal face of the same sequence; tests drive the engine through it and compare its
     * results with the public object.
     */
    private val mode = sequence.barcodeSequenceInternal
    /**
     * Records events in the order they arrive, so the assertions check both which events happened
     * and their order.
     */
    private val heard = mutableListOf<String>()

    /**
     * Turns every internal event into a string. A shelf-module event records the tray count, or
     * null when no module is given.
     */
    private val internalListener = object : BarcodeSequenceListenerInternal {
        override fun onSessionUpdated(barcodeSequence: BarcodeSequence, session: BarcodeSequenceSession, frameData: FrameData) {
            heard += "internal"
        }
        override fun onBarcodeSequenceStateChanged(barcodeSequence: BarcodeSequence, state: NativeBarcodeSequenceState) {
            heard += "state $state"
        }
        override fun onShelfSequencedModuleUpdated(module: SequencedShelfModule?) {
            heard += "module ${module?.trays?.size}"
        }
        override fun onObservationStarted(barcodeSequence: BarcodeSequence) {
            heard += "observation started"
        }
        override fun onObservationStopped(barcodeSequence: BarcodeSequence) {
            heard += "observation stopped"
        }
    }

    // The session reads the engine's barcodes and trays (updated trays first), reset and toJson.
    @Test
    fun sessionReadsTheEngineSession() {
        // The first list holds the added barcodes. Tray 4 is passed in the fourth list and tray 3
        // in the fifth, and the session is expected to put tray 3 first.
        engine.session.setFrameChanges(
            listOf(nativeBarcode(7, 0), nativeBarcode(8, 1)), emptyList(), emptyList(),
            listOf(nativeTray(4)), listOf(nativeTray(3)), emptyList()
        )
        val session = sequence.session
        // A tracking id takes the form barcode_<id>_<orderOnTray>.
        assertEquals(listOf("barcode_7_0", "barcode_8_1"), session.addedSequencedTrackedBarcodes.map { it.trackingId })
        assertEquals(listOf(3, 4), session.trackedTrays.map { it.orderOnShelf })
        // The key joins the tray's shelf order with the argument: 3 and 1 give "tray_3_1".
        assertEquals("tray_3_1", session.trackedTrays[0].getTrayKey(1))
        // The map is keyed by barcode identifier.
        assertEquals(setOf(7, 8), session.sequencedTrackedBarcodes.keys)
        val barcode = session.addedSequencedTrackedBarcodes[0]
        // The added list and the map hand back the same wrapper object, so the session does not
        // build a new one on each read.
        assertSame(barcode, session.sequencedTrackedBarcodes[7])
        // Repeated getBarcode calls return one cached object.
        assertSame(barcode.getBarcode(), barcode.getBarcode())
        assertEquals("data7", barcode.getBarcode().data)
        assertTrue(session.toJson().contains("\"identifier\":8"))

        // Reset empties both the public session and the engine's session, leaving empty arrays in
        // the engine's JSON.
        session.reset()
        assertTrue(session.sequencedTrackedBarcodes.isEmpty())
        assertEquals("""{"barcodes":[],"trays":[]}""", engine.session.toJson())
    }

    // Lifecycle, enabling, applying settings, association and the mode's identity.
    @Test
    fun modeDrivesTheEngine() {
        // Every call moves the engine on to the matching state, in the order initialize, start,
        // pause, stop.
        mode.initialize()
        assertEquals(NativeBarcodeSequenceState.INITIALIZED, engine.state)
        mode.start()
        assertEquals(NativeBarcodeSequenceState.STARTED, engine.state)
        mode.pause()
        assertEquals(NativeBarcodeSequenceState.PAUSED, engine.state)
        mode.stop()
        assertEquals(NativeBarcodeSequenceState.STOPPED, engine.state)

        // Disabling through the public object is seen by both the engine and the internal mode.
        sequence.isEnabled = false
        assertFalse(engine.isEnabled)
        assertFalse(mode.isEnabled)

        var applied = false
        val newSettings = BarcodeSequenceSettings()
        // The callback has already run when applySettings returns, because the check comes right
        // after the call.
        sequence.applySettings(newSettings) { applied = true }
        assertTrue(applied)
        // The engine keeps the very native settings object behind the new settings.
        assertSame(newSettings._impl(), engine.settings)

        val native = nativeBarcode(1, 0)
        engine.session.setFrameChanges(listOf(native), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
        val tracked = mode.getSession().addedSequencedTrackedBarcodes.single()
        // Association is tracked on the engine against the native barcode that the tracked wrapper
        // came from, and it can be turned off again.
        mode.associateTrackedBarcode(tracked, true)
        assertTrue(engine.isAssociated(native))
        mode.associateTrackedBarcode(tracked, false)
        assertFalse(engine.isAssociated(native))

        assertSame(sequence, mode.getSequence())
        // Converting the engine back yields the same public sequence, with no new wrapper.
        assertSame(sequence, BarcodeNativeTypeFactory.convert(engine))
        assertSame(engine.asDataCaptureMode(), mode._dataCaptureModeImpl())
        assertSame(engine.context, sequence.dataCaptureContext!!._impl())
    }

    // A session update reaches public listeners, then internal ones, with the same arguments.
    @Test
    fun engineEventsReachPublicThenInternalListeners() {
        val seen = mutableListOf<Any>()
        sequence.addListener(object : BarcodeSequenceListener {
            override fun onSessionUpdated(barcodeSequence: BarcodeSequence, session: BarcodeSequenceSession, frameData: FrameData) {
                heard += "public"
                seen.addAll(listOf(barcodeSequence, session, frameData))
            }
        })
        mode.addInternalListener(object : BarcodeSequenceListenerInternal {
            override fun onSessionUpdated(barcodeSequence: BarcodeSequence, session: BarcodeSequenceSession, frameData: FrameData) {
                heard += "internal"
                seen.addAll(listOf(barcodeSequence, session, frameData))
            }
        })
        val frame = frame()
        // A single engine update is expected to reach both listeners once each.
        engine.deliverSessionUpdate(listOf(nativeBarcode(1, 0)), frame)

        assertEquals(listOf("public", "internal"), heard)
        assertSame(sequence, seen[0])
        assertSame(mode.getSession(), seen[1])
        // The listener gets a FrameData wrapper whose implementation is the very frame that was
        // delivered.
        assertSame(frame, (seen[2] as FrameData)._impl())
        // The internal listener gets the same three objects the public one got, checked by
        // identity.
        for (i in 0..2) assertSame(seen[i], seen[i + 3])
    }

    // State, shelf-module and observation events go to internal listeners only.
    @Test
    fun internalOnlyEvents() {
        mode.addInternalListener(internalListener)
        engine.deliverState(NativeBarcodeSequenceState.STARTED)
        // Two trays are recorded as "module 2", and a null module as "module null".
        engine.deliverShelfModule(NativeSequencedShelfModule(listOf(nativeTray(0), nativeTray(1))))
        engine.deliverShelfModule(null)
        engine.deliverObservationStarted()
        engine.deliverObservationStopped()
        assertEquals(
            listOf("state STARTED", "module 2", "module null", "observation started", "observation stopped"),
            heard
        )
    }

    // A removed listener hears nothing; a listener is added once.
    @Test
    fun removedListenersHearNothing() {
        val listener = object : BarcodeSequenceListener {
            override fun onSessionUpdated(barcodeSequence: BarcodeSequence, session: BarcodeSequenceSession, frameData: FrameData) {
                heard += "public"
            }
        }
        assertTrue(sequence.addListener(listener))
        // Adding the same listener a second time is refused and returns false.
        assertFalse(sequence.addListener(listener))
        mode.addInternalListener(internalListener)
        // Removal returns true because the listener was registered.
        assertTrue(sequence.removeListener(listener))
        mode.removeInternalListener(internalListener)
        engine.deliverSessionUpdate(listOf(nativeBarcode(1, 0)), frame())
        engine.deliverState(NativeBarcodeSequenceState.PAUSED)
        // After removal neither the session update nor the state event reaches anyone.
        assertTrue(heard.isEmpty())
    }
}
