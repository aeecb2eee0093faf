// Stand-in for the native engine's noise-reduction mode enum: only the mode the SDK sets.
package com.belritra.datacapture.core.internal.module.source;

public enum NativeNoiseReduction {
    OFF
}
