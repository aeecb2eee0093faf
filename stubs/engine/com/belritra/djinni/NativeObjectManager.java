// Stand-in for the native bridge's object manager: keeps each proxy's native handle in memory,
// weakly keyed by the proxy, instead of tying a native object's lifetime to it.
package com.belritra.djinni;

import java.util.Map;
import java.util.WeakHashMap;

public final class NativeObjectManager {
    private static final Map<Object, Long> HANDLES = new WeakHashMap<>();

    private NativeObjectManager() {}

    public static void register(Object proxy, long nativeRef) {
        synchronized (HANDLES) {
            HANDLES.put(proxy, nativeRef);
        }
    }
}
