/*
 * Data capture mode for barcode sequencing that wraps a native sequence object. On creation it
 * registers itself in the global proxy cache under the native object. It also attaches a native
 * listener whose forwarder relays callbacks to the two listener sets held here. Lifecycle calls,
 * settings and the enabled flag go straight to the native object. The session wrapper, the public
 * BarcodeSequence and the user feedback are kept here, and the feedback is mirrored into any
 * attached emitter.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture

import com.belritra.datacapture.barcode.internal.module.sequence.BarcodeSequenceFeedbackEmitter
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceListener
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSettings
import com.belritra.datacapture.barcode.sequence.feedback.BarcodeSequenceFeedback
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.internal.sdk.extensions.andThen
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache
import java.util.concurrent.CopyOnWriteArraySet

internal class BarcodeSequenceInternal(
    impl: NativeBarcodeSequence
) : DataCaptureMode {

    override var dataCaptureContext: DataCaptureContext? = null
        private set

    private var sequence: BarcodeSequence? = null

    /**
     * Setting an emitter pushes the current feedback into it, and setting feedback pushes it into
     * the current emitter. Either order of assignment therefore leaves the two in sync.
     */
    var feedbackEmitter: BarcodeSequenceFeedbackEmitter? = null
        set(value) {
            field = value
            value?.setUserFeedback(_feedback)
        }
    var feedback: BarcodeSequenceFeedback
        get() = _feedback
        set(value) {
            _feedback = value
            feedbackEmitter?.setUserFeedback(value)
        }
    private var _feedback: BarcodeSequenceFeedback = BarcodeSequenceFeedback.defaultFeedback()

    /**
     * The provider reads the native session on each call instead of holding one.
     */
    private val session: BarcodeSequenceSession = BarcodeSequenceSession(SequenceSessionProvider(impl))

    private val nativeWrapper = BarcodeSequenceProxy(impl)

    /**
     * Copy-on-write sets ignore duplicates, so add returns false for a listener already present. A
     * listener added or removed while the forwarder iterates does not affect that pass.
     */
    val scanListeners = CopyOnWriteArraySet<BarcodeSequenceListener>()

    val internalListeners = CopyOnWriteArraySet<BarcodeSequenceListenerInternal>()

    init {
        getGlobalProxyCache().put(NativeBarcodeSequence::class, null, impl, this)

        // The forwarder holds this object only weakly, so the registered native listener does not
        // keep it reachable through the forwarder.
        impl.addListenerAsync(
            BarcodeSequenceNativeListener(
                BarcodeSequenceListenerForwarder(this),
                this
            )
        )
    }

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.dataCaptureContext = dataCaptureContext
    }

    fun applySettings(settings: BarcodeSequenceSettings, runnable: Runnable?) {
        // The runnable is chained with andThen to the result of applying the native settings.
        nativeWrapper.nativeSequence
            .applySettingsWrapped(settings._impl())
            .andThen(runnable)
    }

    fun removeListener(listener: BarcodeSequenceListener): Boolean = scanListeners.remove(listener)

    /**
     * Created lazily with this as owner and then cached, so repeated calls return the same
     * instance until setSequence replaces it.
     */
    fun getSequence(): BarcodeSequence =
        sequence.let {
            if (null != it) {
                it
            } else {
                val newSequence = BarcodeSequence(this)
                sequence = newSequence
                return newSequence
            }
        }

    fun setSequence(value: BarcodeSequence) {
        sequence = value
    }

    fun initialize() {
        nativeWrapper.nativeSequence.initializeAsync()
    }

    fun pause() {
        nativeWrapper.nativeSequence.pauseAsync()
    }

    override var isEnabled: Boolean
        get() = nativeWrapper.nativeSequence.isEnabled
        set(value) {
            nativeWrapper.nativeSequence.isEnabled = value
        }

    fun start() {
        nativeWrapper.nativeSequence.startAsync()
    }

    fun stop() {
        nativeWrapper.nativeSequence.stopAsync()
    }

    fun removeInternalListener(listener: BarcodeSequenceListenerInternal): Boolean =
        internalListeners.remove(listener)

    fun getSession(): BarcodeSequenceSession = session

    fun associateTrackedBarcode(trackedObject: SequencedTrackedBarcode, associate: Boolean) {
        // The tracked object is put in the proxy cache under its native barcode before the native
        // call runs, because arguments are evaluated first.
        nativeWrapper.nativeSequence.setAssociateSequencedTrackedBarcodeAsync(
            trackedObject.nativeBarcode.also { nativeBarcode ->
                nativeWrapper.proxyCache.put(
                    NativeSequencedTrackedBarcode::class,
                    null,
                    nativeBarcode,
                    trackedObject
                )
            },
            associate
        )
    }

    val nativeSequence: NativeBarcodeSequence
        get() = nativeWrapper.nativeSequence

    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = nativeWrapper.dataCaptureMode

    fun addListener(listener: BarcodeSequenceListener): Boolean {
        return scanListeners.add(listener)
    }

    fun addInternalListener(listener: BarcodeSequenceListenerInternal) = internalListeners.add(listener)
}
