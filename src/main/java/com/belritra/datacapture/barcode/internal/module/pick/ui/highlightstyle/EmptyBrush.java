/*
 * A stateless pick brush with one shared instance that yields no core brush and an empty JSON
 * string.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle;

import com.belritra.datacapture.core.ui.style.Brush;

public final class EmptyBrush implements BarcodePickBrush {

    public static final EmptyBrush INSTANCE = new EmptyBrush();

    @Override
    public final Brush asBrush() {
        // Callers get null, not a brush that draws nothing, so they must check before use.
        return null;
    }

    /**
     * @return an empty string
     */
    @Override
    public final String toJson() {
        return "";
    }
}
