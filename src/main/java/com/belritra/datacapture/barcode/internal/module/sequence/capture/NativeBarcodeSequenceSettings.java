/*
 * Keeps barcode sequence settings in native code behind a Java abstract class. It covers which
 * symbologies are enabled, settings for each symbology, filter settings, shelf sequencing, and
 * named bool and int properties. Instances come from the native create factory or from fromJson,
 * and CppProxy forwards each call with its stored native handle. The named-property getters return
 * boxed Boolean and Integer, unlike the primitive isShelfSequencingEnabled, so their results can
 * be null.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.filter.capture.NativeBarcodeFilterSettings;
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.djinni.NativeObjectManager;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeBarcodeSequenceSettings {

    /**
     * Takes a set, so a symbology listed twice arrives once. setSymbologyEnabled is the call that
     * changes one symbology at a time and can also disable it.
     */
    public abstract void enableSymbologies(HashSet<Symbology> symbologies);

    public abstract Boolean getBoolProperty(String name);

    public abstract HashSet<Symbology> getEnabledSymbologies();

    public abstract NativeBarcodeFilterSettings getFilterSettings();

    public abstract Integer getIntProperty(String name);

    public abstract NativeSymbologySettings getSymbologySettings(Symbology symbology);

    public abstract boolean isShelfSequencingEnabled();

    public abstract void setBoolProperty(String name, boolean value);

    public abstract void setFilterSettings(NativeBarcodeFilterSettings settings);

    public abstract void setIntProperty(String name, int value);

    public abstract void setShelfSequencingEnabled(boolean enabled);

    public abstract void setSymbologyEnabled(Symbology symbology, boolean enabled);

    public static native NativeBarcodeSequenceSettings create();

    /**
     * Builds settings from a native JSON value instead of through create; like create, it is
     * implemented only in native code.
     */
    public static native NativeBarcodeSequenceSettings fromJson(NativeJsonValue nativeJsonValue);

    /**
     * Holds nothing but the native handle and the flag; every getter and setter is a single call
     * to its native method with that handle.
     */
    public static final class CppProxy extends NativeBarcodeSequenceSettings {
        /**
         * Final and checked non-zero in the constructor, so no forwarding call passes a zero
         * handle.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so Java code elsewhere cannot wrap an arbitrary handle.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // Reached only after the zero check, so a rejected handle is never registered.
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Takes the raw handle rather than an instance, so it can run with only the handle value.
         */
        public static native void nativeDestroy(long nativeRef);

        @Override
        public void enableSymbologies(HashSet<Symbology> symbologies) {
            native_enableSymbologies(this.nativeRef, symbologies);
        }

        private native void native_enableSymbologies(
                long nativeRef,
                HashSet<Symbology> nativeSymbologies
        );

        @Override
        public Boolean getBoolProperty(String name) {
            // The boxed result is not unboxed here, so a null from native code reaches the caller
            // unchanged.
            return native_getBoolProperty(this.nativeRef, name);
        }

        private native Boolean native_getBoolProperty(long nativeRef, String name);

        @Override
        public HashSet<Symbology> getEnabledSymbologies() {
            return native_getEnabledSymbologies(this.nativeRef);
        }

        private native HashSet<Symbology> native_getEnabledSymbologies(long nativeRef);

        @Override
        public NativeBarcodeFilterSettings getFilterSettings() {
            return native_getFilterSettings(this.nativeRef);
        }

        private native NativeBarcodeFilterSettings native_getFilterSettings(long nativeRef);

        @Override
        public Integer getIntProperty(String name) {
            // As with getBoolProperty, a null Integer passes through; unboxing it into an int
            // would throw a NullPointerException.
            return native_getIntProperty(this.nativeRef, name);
        }

        private native Integer native_getIntProperty(long nativeRef, String name);

        @Override
        public NativeSymbologySettings getSymbologySettings(Symbology symbology) {
            // The Symbology is passed as is to the native side, which chooses which per-symbology
            // settings object to return.
            return native_getSymbologySettings(this.nativeRef, symbology);
        }

        private native NativeSymbologySettings native_getSymbologySettings(
                long nativeRef,
                Symbology symbology
        );

        @Override
        public boolean isShelfSequencingEnabled() {
            return native_isShelfSequencingEnabled(this.nativeRef);
        }

        private native boolean native_isShelfSequencingEnabled(long nativeRef);

        @Override
        public void setBoolProperty(String name, boolean value) {
            native_setBoolProperty(this.nativeRef, name, value);
        }

        private native void native_setBoolProperty(long nativeRef, String name, boolean value);

        @Override
        public void setFilterSettings(NativeBarcodeFilterSettings settings) {
            native_setFilterSettings(this.nativeRef, settings);
        }

        private native void native_setFilterSettings(
                long nativeRef,
                NativeBarcodeFilterSettings barcodeFilterSettings
        );

        @Override
        public void setIntProperty(String name, int value) {
            // value is a Java int, so only the 32-bit signed range can be set this way.
            native_setIntProperty(this.nativeRef, name, value);
        }

        private native void native_setIntProperty(long nativeRef, String name, int value);

        @Override
        public void setShelfSequencingEnabled(boolean enabled) {
            native_setShelfSequencingEnabled(this.nativeRef, enabled);
        }

        private native void native_setShelfSequencingEnabled(long nativeRef, boolean enabled);

        @Override
        public void setSymbologyEnabled(Symbology symbology, boolean enabled) {
            native_setSymbologyEnabled(this.nativeRef, symbology, enabled);
        }

        private native void native_setSymbologyEnabled(
                long nativeRef,
                Symbology symbology,
                boolean enabled
        );
    }
}
