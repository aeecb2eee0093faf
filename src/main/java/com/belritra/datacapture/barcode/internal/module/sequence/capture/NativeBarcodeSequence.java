/*
 * Gives Java access to a barcode sequence capture mode whose work runs in native code. The
 * abstract class lists the operations, and create is a native factory that takes a native capture
 * context and native settings. CppProxy implements every operation by passing its stored native
 * handle to a matching private native method. Most changing calls end in Async and return nothing,
 * setEnabled is the synchronous exception, and applySettingsWrapped alone returns a future. The
 * mode can also be exposed as a generic data capture mode or asked for its context and session.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeBarcodeSequence {

    public abstract void addListenerAsync(NativeBarcodeSequenceListener listener);

    public abstract NativeWrappedFuture applySettingsWrapped(
            NativeBarcodeSequenceSettings settings
    );

    public abstract NativeDataCaptureMode asDataCaptureMode();

    public abstract NativeDataCaptureContext getContext();

    public abstract NativeBarcodeSequenceSession getSession();

    public abstract void initializeAsync();

    public abstract boolean isEnabled();

    public abstract void pauseAsync();

    public abstract void removeListenerAsync(NativeBarcodeSequenceListener listener);

    public abstract void setAssociateSequencedTrackedBarcodeAsync(
            NativeSequencedTrackedBarcode trackedBarcode,
            boolean associate
    );

    public abstract void setEnabled(boolean enabled);

    public abstract void startAsync();

    public abstract void stopAsync();

    /**
     * Declared only on the Java side; the object it returns and how it fails on bad arguments are
     * decided by the native library.
     */
    public static native NativeBarcodeSequence create(
            NativeDataCaptureContext nativeDataCaptureContext,
            NativeBarcodeSequenceSettings nativeBarcodeSequenceSettings
    );

    /**
     * Each override is a single call that passes nativeRef as the first argument to a private
     * native method, so all behaviour lives behind the handle.
     */
    public static final class CppProxy extends NativeBarcodeSequence {
        /**
         * Final and checked in the constructor, so every forwarded call passes the same non-zero
         * handle.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so no other Java class can build a proxy around an arbitrary handle.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // Runs only after the zero check, so the object manager never receives a zero handle.
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static and takes the raw handle instead of this.nativeRef, so it can be called with only
         * the handle value and no proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);

        @Override
        public void addListenerAsync(NativeBarcodeSequenceListener listener) {
            native_addListenerAsync(this.nativeRef, listener);
        }

        private native void native_addListenerAsync(
                long nativeRef,
                NativeBarcodeSequenceListener listener
        );

        @Override
        public NativeWrappedFuture applySettingsWrapped(NativeBarcodeSequenceSettings settings) {
            return native_applySettingsWrapped(this.nativeRef, settings);
        }

        private native NativeWrappedFuture native_applySettingsWrapped(
                long nativeRef,
                NativeBarcodeSequenceSettings settings
        );

        @Override
        public NativeDataCaptureMode asDataCaptureMode() {
            return native_asDataCaptureMode(this.nativeRef);
        }

        private native NativeDataCaptureMode native_asDataCaptureMode(long nativeRef);

        @Override
        public NativeDataCaptureContext getContext() {
            return native_getContext(this.nativeRef);
        }

        private native NativeDataCaptureContext native_getContext(long nativeRef);

        @Override
        public NativeBarcodeSequenceSession getSession() {
            return native_getSession(this.nativeRef);
        }

        private native NativeBarcodeSequenceSession native_getSession(long nativeRef);

        @Override
        public void initializeAsync() {
            native_initializeAsync(this.nativeRef);
        }

        private native void native_initializeAsync(long nativeRef);

        @Override
        public boolean isEnabled() {
            return native_isEnabled(this.nativeRef);
        }

        private native boolean native_isEnabled(long nativeRef);

        @Override
        public void pauseAsync() {
            native_pauseAsync(this.nativeRef);
        }

        private native void native_pauseAsync(long nativeRef);

        @Override
        public void removeListenerAsync(NativeBarcodeSequenceListener listener) {
            native_removeListenerAsync(this.nativeRef, listener);
        }

        private native void native_removeListenerAsync(
                long nativeRef,
                NativeBarcodeSequenceListener listener
        );

        @Override
        public void setAssociateSequencedTrackedBarcodeAsync(
                NativeSequencedTrackedBarcode trackedBarcode,
                boolean associate
        ) {
            // The associate flag is passed through as is, so one native entry point handles both
            // true and false.
            native_setAssociateSequencedTrackedBarcodeAsync(
                    this.nativeRef,
                    trackedBarcode,
                    associate
            );
        }

        private native void native_setAssociateSequencedTrackedBarcodeAsync(
                long nativeRef,
                NativeSequencedTrackedBarcode trackedBarcode,
                boolean associate
        );

        @Override
        public void setEnabled(boolean enabled) {
            native_setEnabled(this.nativeRef, enabled);
        }

        private native void native_setEnabled(long nativeRef, boolean isEnabled);

        @Override
        public void startAsync() {
            native_startAsync(this.nativeRef);
        }

        private native void native_startAsync(long nativeRef);

        @Override
        public void stopAsync() {
            native_stopAsync(this.nativeRef);
        }

        private native void native_stopAsync(long nativeRef);
    }
}
