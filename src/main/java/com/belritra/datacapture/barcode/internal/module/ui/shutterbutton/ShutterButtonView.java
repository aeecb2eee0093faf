/*
 * Draws a round shutter control, 64 dp by default, with an idle look and a recording look. The
 * constructors chain into the three-argument one, which sets the id, the paints and clickability.
 * setRecording stores the state and requests a redraw, and onDraw reads that state on each pass to
 * choose between a circle and a rounded square.
 */
package com.belritra.datacapture.barcode.internal.module.ui.shutterbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round shutter button: a ring with a filled circle while idle and a filled square while recording.
 * It carries the shutter id of {@link ShutterButtonIds} unless a layout gave it another id.
 */
public class ShutterButtonView extends View {

    private static final float DEFAULT_SIZE_DP = 64f;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean recording = false;

    public ShutterButtonView(Context context) {
        this(context, null);
    }

    public ShutterButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShutterButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only a view that has no id yet takes the shared shutter id, so an id set in a layout is
        // kept.
        if (getId() == View.NO_ID) {
            setId(ShutterButtonIds.INSTANCE.getShutterButtonId().getValue());
        }
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        // The stroke is 4 dp in pixels, so at density 3 it is 12 px.
        ringPaint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.RED);
        setClickable(true);
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Redraws only when the state changes.
     */
    public void setRecording(boolean recording) {
        if (this.recording == recording) return;
        this.recording = recording;
        // The recording flag is also mirrored into the view's selected state.
        setSelected(recording);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the 64 dp size unless the parent's spec is exact or allows less. At
        // density 3 the view asks for 192 px.
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // A stroke is centred on its path, so taking off the whole stroke width keeps the ring
        // inside the bounds. A 192 px view with a 12 px stroke gives radius 84.
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, ringPaint);
        if (recording) {
            // With radius 84, half is 42. The square is 84 px wide, and its corner radius is
            // radius / 8 = 10.5.
            float half = radius / 2f;
            rect.set(cx - half, cy - half, cx + half, cy + half);
            canvas.drawRoundRect(rect, half / 4f, half / 4f, fillPaint);
        } else {
            // The idle fill is at 80% of the ring's radius, which leaves a gap inside the ring.
            canvas.drawCircle(cx, cy, radius * 0.8f, fillPaint);
        }
    }
}
