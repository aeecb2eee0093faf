// Stand-in for the native engine's edge-enhancement mode enum: only the mode the SDK sets.
package com.belritra.datacapture.core.internal.module.source;

public enum NativeEdgeEnhancement {
    OFF
}
