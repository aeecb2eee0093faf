// Stand-in for the native engine's future of an asynchronous call: keeps its completion state in
// memory and runs the callbacks queued on it once it is completed.
package com.belritra.datacapture.core.internal.sdk.common.async;

import java.util.ArrayList;
import java.util.List;

public class NativeWrappedFuture {
    private final List<Runnable> callbacks = new ArrayList<>();
    private boolean done;

    /** A future whose work has already finished. */
    public static NativeWrappedFuture completed() {
        NativeWrappedFuture future = new NativeWrappedFuture();
        future.complete();
        return future;
    }

    /** Marks the work finished and runs every queued callback once, in order. */
    public void complete() {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) return;
            done = true;
            toRun = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Runnable callback : toRun) {
            callback.run();
        }
    }

    /** Runs callback when the work has finished: at once if it already has. */
    public void whenDone(Runnable callback) {
        synchronized (this) {
            if (!done) {
                callbacks.add(callback);
                return;
            }
        }
        callback.run();
    }
}
