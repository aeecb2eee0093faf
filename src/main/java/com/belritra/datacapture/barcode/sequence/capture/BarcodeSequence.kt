/*
 * The public sequence mode forwards every property, listener call and settings change to its
 * BarcodeSequenceInternal. Both constructors go through the primary one, whose init block runs
 * before the secondary constructor's body. The feedback emitter is therefore created and listening
 * before the context-based constructor links the internal object back to this mode and sets its
 * context. The primary constructor on its own makes neither of those two calls.
 */
package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.barcode.internal.module.sequence.BarcodeSequenceFeedbackEmitter
import com.belritra.datacapture.barcode.internal.module.sequence.capture.BarcodeSequenceInternal
import com.belritra.datacapture.barcode.internal.module.sequence.capture.BarcodeSequenceListenerInternal
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence
import com.belritra.datacapture.barcode.sequence.feedback.BarcodeSequenceFeedback
import com.belritra.datacapture.core.capture.DataCaptureContext

/**
 * The sequence capture mode. It wraps one BarcodeSequenceInternal and, on creation, gives it a
 * feedback emitter that listens for added barcodes.
 */
class BarcodeSequence internal constructor(
    internal val barcodeSequenceInternal: BarcodeSequenceInternal
) {

    /**
     * Creates the native sequence for the context and settings and attaches the mode to the
     * context.
     */
    constructor(dataCaptureContext: DataCaptureContext?, settings: BarcodeSequenceSettings) : this(
        BarcodeSequenceInternal(
            NativeBarcodeSequence.create(dataCaptureContext?._impl(), settings._impl())
        )
    ) {
        // Links the internal object back to this mode. BarcodeNativeTypeFactory reads the public
        // mode from that internal object through getSequence.
        barcodeSequenceInternal.setSequence(this)
        barcodeSequenceInternal._setDataCaptureContext(dataCaptureContext)
    }

    init {
        // Each construction creates a new emitter, with both flags true, and starts it. Assigning
        // it replaces any emitter the internal object already held.
        barcodeSequenceInternal.feedbackEmitter =
            BarcodeSequenceFeedbackEmitter(this, true, true).also { it.startListening() }
    }

    /**
     * Reads through to the internal object on each access, so it shows whatever emitter is
     * assigned there now, not necessarily the one made in init.
     */
    internal val feedbackEmitter: BarcodeSequenceFeedbackEmitter?
        get() = barcodeSequenceInternal.feedbackEmitter

    val dataCaptureContext: DataCaptureContext?
        get() = barcodeSequenceInternal.dataCaptureContext

    var isEnabled: Boolean
        get() = barcodeSequenceInternal.isEnabled
        set(value) {
            barcodeSequenceInternal.isEnabled = value
        }

    var feedback: BarcodeSequenceFeedback
        get() = barcodeSequenceInternal.feedback
        set(value) {
            barcodeSequenceInternal.feedback = value
        }

    val session: BarcodeSequenceSession
        get() = barcodeSequenceInternal.getSession()

    /**
     * The runnable, if any, runs once the engine has applied the settings.
     */
    @JvmOverloads
    fun applySettings(settings: BarcodeSequenceSettings, whenDone: Runnable? = null) {
        // For Java callers, JvmOverloads adds a one-argument overload that passes a null whenDone.
        barcodeSequenceInternal.applySettings(settings, whenDone)
    }

    fun addListener(listener: BarcodeSequenceListener): Boolean =
        barcodeSequenceInternal.addListener(listener)

    fun removeListener(listener: BarcodeSequenceListener): Boolean =
        barcodeSequenceInternal.removeListener(listener)

    internal fun addInternalListener(listener: BarcodeSequenceListenerInternal): Boolean =
        barcodeSequenceInternal.addInternalListener(listener)

    internal fun removeInternalListener(listener: BarcodeSequenceListenerInternal): Boolean =
        barcodeSequenceInternal.removeInternalListener(listener)

    /**
     * Returns the native sequence held by the internal object, the one created in the constructor
     * when that constructor was used.
     */
    fun _impl(): NativeBarcodeSequence = barcodeSequenceInternal.nativeSequence
}
