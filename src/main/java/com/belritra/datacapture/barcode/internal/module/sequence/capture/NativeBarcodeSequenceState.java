/*
 * Lists the native sequence mode's states: initialized, started, paused and stopped. The
 * initialized and paused states are split by orientation or shelf-facing reasons, and paused also
 * by inactivity.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

public enum NativeBarcodeSequenceState {
    INITIALIZED,
    INITIALIZED_WITH_WRONG_ORIENTATION,
    INITIALIZED_WITH_DEVICE_NOT_FACING_SHELF,
    STARTED,
    PAUSED,
    PAUSED_DUE_TO_ORIENTATION_CHANGE,
    PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF,
    PAUSED_DUE_TO_INACTIVITY,
    STOPPED
}
