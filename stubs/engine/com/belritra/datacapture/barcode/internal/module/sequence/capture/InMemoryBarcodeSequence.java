// Stand-in for the native engine's sequence mode (what NativeBarcodeSequence.create returns): keeps
// the context, applied settings, enabled flag, lifecycle state, associated barcodes, listeners and
// one session in memory. Lifecycle calls change the state and tell the listeners; a run drives the
// other callbacks with the deliver* methods.
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import androidx.annotation.Nullable;

import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode;
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedTray;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class InMemoryBarcodeSequence extends NativeBarcodeSequence {

    private final NativeDataCaptureContext context;
    private final NativeDataCaptureMode dataCaptureMode = new NativeDataCaptureMode();
    private final NativeBarcodeSequenceSession session = new NativeBarcodeSequenceSession();
    private final List<NativeBarcodeSequenceListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<NativeSequencedTrackedBarcode> associated =
            Collections.newSetFromMap(new IdentityHashMap<>());
    private NativeBarcodeSequenceSettings settings;
    private boolean enabled = true;
    @Nullable
    private NativeBarcodeSequenceState state;

    public InMemoryBarcodeSequence(
            @Nullable NativeDataCaptureContext context,
            NativeBarcodeSequenceSettings settings
    ) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public void addListenerAsync(NativeBarcodeSequenceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListenerAsync(NativeBarcodeSequenceListener listener) {
        listeners.remove(listener);
    }

    /**
     * The settings take effect at once, so the returned future is already completed.
     */
    @Override
    public NativeWrappedFuture applySettingsWrapped(NativeBarcodeSequenceSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return NativeWrappedFuture.completed();
    }

    public synchronized NativeBarcodeSequenceSettings getSettings() {
        return settings;
    }

    @Override
    public NativeDataCaptureMode asDataCaptureMode() {
        return dataCaptureMode;
    }

    @Override
    public NativeDataCaptureContext getContext() {
        return context;
    }

    /**
     * Always the same session object, the one passed to onSessionUpdated.
     */
    @Override
    public NativeBarcodeSequenceSession getSession() {
        return session;
    }

    @Override
    public synchronized boolean isEnabled() {
        return enabled;
    }

    @Override
    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void initializeAsync() {
        deliverState(NativeBarcodeSequenceState.INITIALIZED);
    }

    @Override
    public void startAsync() {
        deliverState(NativeBarcodeSequenceState.STARTED);
    }

    @Override
    public void pauseAsync() {
        deliverState(NativeBarcodeSequenceState.PAUSED);
    }

    @Override
    public void stopAsync() {
        deliverState(NativeBarcodeSequenceState.STOPPED);
    }

    @Nullable
    public synchronized NativeBarcodeSequenceState getState() {
        return state;
    }

    @Override
    public synchronized void setAssociateSequencedTrackedBarcodeAsync(
            NativeSequencedTrackedBarcode trackedBarcode,
            boolean associate
    ) {
        if (associate) {
            associated.add(trackedBarcode);
        } else {
            associated.remove(trackedBarcode);
        }
    }

    public synchronized boolean isAssociated(NativeSequencedTrackedBarcode trackedBarcode) {
        return associated.contains(trackedBarcode);
    }

    /**
     * Sets the state and tells every listener.
     */
    public void deliverState(NativeBarcodeSequenceState newState) {
        synchronized (this) {
            state = newState;
        }
        for (NativeBarcodeSequenceListener listener : listeners) {
            listener.onBarcodeSequenceStateChanged(this, newState);
        }
    }

    /**
     * Tells every listener about the session as it is now, for the given frame.
     */
    public void deliverSessionUpdate(NativeFrameData frame) {
        for (NativeBarcodeSequenceListener listener : listeners) {
            listener.onSessionUpdated(this, session, frame);
        }
    }

    /**
     * A frame in which the given barcodes were added and nothing else changed.
     */
    public void deliverSessionUpdate(List<NativeSequencedTrackedBarcode> added, NativeFrameData frame) {
        List<NativeSequencedTrackedBarcode> none = Collections.emptyList();
        List<NativeSequencedTrackedTray> noTrays = Collections.emptyList();
        session.setFrameChanges(added, none, Collections.emptyList(), noTrays, noTrays, Collections.emptyList());
        deliverSessionUpdate(frame);
    }

    public void deliverShelfModule(@Nullable NativeSequencedShelfModule module) {
        for (NativeBarcodeSequenceListener listener : listeners) {
            listener.onShelfSequencedModuleUpdated(module);
        }
    }

    public void deliverObservationStarted() {
        for (NativeBarcodeSequenceListener listener : listeners) {
            listener.onObservationStarted(this);
        }
    }

    public void deliverObservationStopped() {
        for (NativeBarcodeSequenceListener listener : listeners) {
            listener.onObservationStopped(this);
        }
    }
}
