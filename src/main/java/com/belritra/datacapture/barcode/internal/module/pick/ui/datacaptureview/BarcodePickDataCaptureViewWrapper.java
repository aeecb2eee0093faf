/*
 * Declares what the pick module needs from the capture view it wraps: adding and removing
 * overlays, placing a pick view with relative layout params, binding a capture context, setting a
 * highlight drawer and a scale, mapping frame quadrilaterals into view coordinates, and detaching
 * or releasing.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview;

import android.widget.RelativeLayout;

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.HighlightDrawer;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView;
import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay;

public interface BarcodePickDataCaptureViewWrapper {
    void addOverlay(DataCaptureOverlay dataCaptureOverlay);

    void addPickView(BarcodePickView barcodePickView, RelativeLayout.LayoutParams layoutParams);

    void detach();

    /**
     * Takes a quadrilateral in frame coordinates and returns its position in the wrapped view's
     * coordinates, which highlight drawing can place on screen.
     */
    Quadrilateral mapFrameQuadrilateralToView(Quadrilateral frameQuadrilateral);

    void release();

    void removeOverlay(DataCaptureOverlay dataCaptureOverlay);

    void setDataCaptureContext(DataCaptureContext dataCaptureContext);

    void setHighlightDrawer(HighlightDrawer highlightDrawer);

    void setScale(float scale);
}
