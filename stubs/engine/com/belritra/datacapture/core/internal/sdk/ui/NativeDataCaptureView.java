// Stand-in for the native engine's data capture view: keeps the frame size and the view size in
// memory and maps frame coordinates to view coordinates as an aspect-filling preview does (scaled
// to cover the view, centred, the overflow cropped).
package com.belritra.datacapture.core.internal.sdk.ui;

import com.belritra.datacapture.core.common.geometry.Point;

public class NativeDataCaptureView {
    private float frameWidth;
    private float frameHeight;
    private float viewWidth;
    private float viewHeight;

    /** The size of the frames the camera delivers, in frame pixels. */
    public void setFrameSize(float width, float height) {
        frameWidth = width;
        frameHeight = height;
    }

    /** The size of the view, in view pixels. */
    public void setViewSize(float width, float height) {
        viewWidth = width;
        viewHeight = height;
    }

    /** Maps a point of the frame into the view; the identity until both sizes are known. */
    public Point mapFramePointToView(Point point) {
        if (!sizesKnown()) return new Point(point.getX(), point.getY());
        float scale = scale();
        float offsetX = (viewWidth - frameWidth * scale) / 2f;
        float offsetY = (viewHeight - frameHeight * scale) / 2f;
        return new Point(point.getX() * scale + offsetX, point.getY() * scale + offsetY);
    }

    /** Maps a direction of the frame into the view: scaled like points, but not moved. */
    public Point mapFrameVectorToView(Point vector) {
        if (!sizesKnown()) return new Point(vector.getX(), vector.getY());
        float scale = scale();
        return new Point(vector.getX() * scale, vector.getY() * scale);
    }

    private boolean sizesKnown() {
        return frameWidth > 0f && frameHeight > 0f && viewWidth > 0f && viewHeight > 0f;
    }

    private float scale() {
        return Math.max(viewWidth / frameWidth, viewHeight / frameHeight);
    }
}
