/*
 * Extends an icon provider with setters that store an icon per pick state. There are two sets,
 * plain icons and highlight icons, and each accepts a core icon object, a bitmap or a drawable
 * resource id.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle;

import android.graphics.Bitmap;

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider.IconProvider;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState;
import com.belritra.datacapture.core.ui.icon.BelritraIcon;

/**
 * Each overload takes the icon as a BelritraIcon, Bitmap or int and stores it for one
 * BarcodePickState.
 */
public interface BarcodePickHighlightStyleIconsHolder extends IconProvider {
    void setIcon(BelritraIcon belritraIcon, BarcodePickState barcodePickState);

    void setIcon(Bitmap bitmap, BarcodePickState barcodePickState);

    void setIcon(int drawableId, BarcodePickState barcodePickState);

    void setHighlightIcon(BelritraIcon belritraIcon, BarcodePickState barcodePickState);

    void setHighlightIcon(Bitmap bitmap, BarcodePickState barcodePickState);

    void setHighlightIcon(int drawableId, BarcodePickState barcodePickState);
}
