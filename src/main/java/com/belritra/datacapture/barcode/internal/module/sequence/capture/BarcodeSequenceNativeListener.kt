/*
 * Receives callbacks from the native barcode sequence and forwards each one to a
 * BarcodeSequenceListenerForwarder after turning native objects into their outer types. Mode
 * objects go through BarcodeNativeTypeFactory. Sessions, frame data and shelf modules are looked
 * up in the global proxy cache, which is handed a converter or supplier for the case where no
 * wrapper exists yet. The sequence is held only weakly, and every callback drops its event once
 * the sequence has been collected.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture

import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache
import java.lang.ref.WeakReference

internal class BarcodeSequenceNativeListener(
    private val listenerInternal: BarcodeSequenceListenerForwarder,
    barcodeSequenceInternal: BarcodeSequenceInternal,
) : NativeBarcodeSequenceListener() {

    private val proxyCache: ProxyCache = getGlobalProxyCache()
    private val sequenceRef = WeakReference(barcodeSequenceInternal)

    override fun onBarcodeSequenceStateChanged(
        mode: NativeBarcodeSequence,
        state: NativeBarcodeSequenceState
    ) {
        // Exits early when the sequence has been collected. The value itself is unused here,
        // unlike in onSessionUpdated.
        sequenceRef.get() ?: return
        val outerBarcodeSequence = BarcodeNativeTypeFactory.convert(mode)
        listenerInternal.onBarcodeSequenceStateChanged(outerBarcodeSequence, state)
    }

    override fun onObservationStarted(mode: NativeBarcodeSequence) {
        sequenceRef.get() ?: return
        val outerBarcodeSequence = BarcodeNativeTypeFactory.convert(mode)
        listenerInternal.onObservationStarted(outerBarcodeSequence)
    }

    override fun onObservationStopped(mode: NativeBarcodeSequence) {
        sequenceRef.get() ?: return
        val outerBarcodeSequence = BarcodeNativeTypeFactory.convert(mode)
        listenerInternal.onObservationStopped(outerBarcodeSequence)
    }

    override fun onSessionUpdated(
        mode: NativeBarcodeSequence,
        session: NativeBarcodeSequenceSession,
        data: NativeFrameData
    ) {
        // Here the live sequence is needed, because the session supplier is built from it.
        val barcodeSequence = sequenceRef.get() ?: return
        val outerBarcodeSequence = BarcodeNativeTypeFactory.convert(mode)
        val outerSession = proxyCache.getOrPut(
            NativeBarcodeSequenceSession::class,
            null,
            session,
            SequenceSessionSupplier(barcodeSequence)
        )
        // The cached value is cast to FrameData, so an entry of another type under this key would
        // throw ClassCastException.
        val outerFrameData = proxyCache.getOrPut(
            NativeFrameData::class,
            null,
            data,
            FrameDataConverter(data)
        ) as FrameData
        listenerInternal.onSessionUpdated(outerBarcodeSequence, outerSession, outerFrameData)
    }

    override fun onShelfSequencedModuleUpdated(module: NativeSequencedShelfModule?) {
        sequenceRef.get() ?: return
        // A null module is forwarded as null without touching the cache.
        val capturedShelf = if (module != null) {
            proxyCache.getOrPut(
                NativeSequencedShelfModule::class,
                null,
                module,
                ShelfModuleConverter(module)
            ) as SequencedShelfModule
        } else {
            null
        }
        listenerInternal.onShelfSequencedModuleUpdated(capturedShelf)
    }
}
