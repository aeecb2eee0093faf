/*
 * Turns each preview resolution change into a long-side to short-side ratio, stores it, and passes
 * it to the listener if one is set. getCloseToFourByThree then checks the stored ratio against
 * 4:3, with -1 meaning no resolution has been reported yet.
 */
package com.belritra.datacapture.barcode.find.ui;

import kotlin.jvm.functions.Function1;

public final class ResolutionRatioTracker implements PreviewResolutionRatioHandler {

    private static final float FOUR_BY_THREE_TOLERANCE = 0.1f;

    public float ratio = -1f;
    public Function1 listener;

    @Override
    public void setListener(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public Function1 getListener() {
        return listener;
    }

    @Override
    public void onResolutionChanged(int width, int height) {
        // The cast applies before division, so the division is in float, and 1440x1920 and
        // 1920x1440 both give 1.333. A zero side gives Infinity, or NaN when both sides are zero.
        float newRatio = (float) Math.max(width, height) / Math.min(width, height);
        ratio = newRatio;

        Function1 listener = this.listener;
        if (listener != null) {
            listener.invoke(newRatio);
        }
    }

    @Override
    public boolean getCloseToFourByThree() {
        // The ratio must lie within 0.1 of 4/3 = 1.333. For example, 1.4 passes, while 1.5 (off by
        // 0.167) and 16:9 = 1.778 fail.
        return ratio != -1f &&
                Math.abs(ratio - (4.0f / 3.0f)) < FOUR_BY_THREE_TOLERANCE;
    }

    @Override
    public float getRatio() {
        return ratio;
    }

}
