/*
 * Turns a BelritraIcon into an Android Drawable drawn only with canvas primitives: an optional
 * circle background with an outline, then a glyph made of stroked line segments. Every size comes
 * from the shorter side of the bounds, so the icon stays square and centred; the intrinsic size is
 * 24 dp times the density. setAlpha scales the alpha of each paint at draw time, and
 * setColorFilter applies to all three paints.
 */
package com.belritra.datacapture.core.internal.sdk.ui.icon

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.icon.BelritraIconShape
import com.belritra.datacapture.core.ui.icon.BelritraIconType
import kotlin.math.min
import kotlin.math.roundToInt

/** Renders icon for an ImageView or any other drawable host, 24 dp square unless sized. */
fun BelritraIcon.getDrawable(context: Context): Drawable? =
    BelritraIconDrawable(this, context.resources.displayMetrics.density)

/**
 * Draws the background shape (fill, then outline) and, on top, the glyph as strokes in the icon
 * colour, all scaled to the drawable's bounds.
 */
internal class BelritraIconDrawable(
    private val icon: BelritraIcon,
    private val density: Float
) : Drawable() {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val glyphPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private var alphaValue = 255

    override fun getIntrinsicWidth(): Int = (SIZE_DP * density).roundToInt()

    override fun getIntrinsicHeight(): Int = (SIZE_DP * density).roundToInt()

    override fun draw(canvas: Canvas) {
        val size = min(bounds.width(), bounds.height()).toFloat()
        // Nothing is drawn when the bounds are zero or negative in either dimension.
        if (size <= 0f) return
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        val radius = size / 2f

        if (icon.backgroundShape == BelritraIconShape.CIRCLE) {
            fillPaint.color = icon.backgroundColor
            // The colour is set first because it also sets the paint alpha, which is then scaled
            // by the drawable alpha: colour alpha 200 with setAlpha(128) draws at 200*128/255 =
            // 100.
            fillPaint.alpha = fillPaint.alpha * alphaValue / 255
            canvas.drawCircle(cx, cy, radius, fillPaint)
            val strokeWidth = icon.backgroundStrokeWidth * density
            if (strokeWidth > 0f) {
                strokePaint.color = icon.backgroundStrokeColor
                strokePaint.alpha = strokePaint.alpha * alphaValue / 255
                strokePaint.strokeWidth = strokeWidth
                // The outline is inset by half its width so the stroke stays inside the circle:
                // with radius 48 and width 6 px, it is drawn at 45 and covers 42 to 48.
                canvas.drawCircle(cx, cy, radius - strokeWidth / 2f, strokePaint)
            }
        }

        glyphPaint.color = icon.iconColor
        glyphPaint.alpha = glyphPaint.alpha * alphaValue / 255
        // The glyph stroke is a tenth of the side, so a 24 dp icon at density 3 (72 px) gets 7.2
        // px.
        glyphPaint.strokeWidth = size * 0.1f
        // Glyph coordinates are fractions of the square, from its top left corner.
        val left = cx - radius
        val top = cy - radius
        // Maps fractions to pixels: on a 72 px square whose top left corner is at (0, 0), the
        // point (0.5, 0.25) lands at (36, 18).
        fun line(x1: Float, y1: Float, x2: Float, y2: Float) =
            canvas.drawLine(left + x1 * size, top + y1 * size, left + x2 * size, top + y2 * size, glyphPaint)
        when (icon.icon) {
            BelritraIconType.X_MARK -> {
                line(0.3f, 0.3f, 0.7f, 0.7f)
                line(0.7f, 0.3f, 0.3f, 0.7f)
            }
            BelritraIconType.CHECKMARK -> {
                line(0.27f, 0.52f, 0.43f, 0.68f)
                line(0.43f, 0.68f, 0.74f, 0.34f)
            }
            BelritraIconType.EXCLAMATION_MARK -> {
                line(0.5f, 0.25f, 0.5f, 0.58f)
                // A segment only 0.01 of the side long, drawn with round caps, shows as the dot
                // under the bar.
                line(0.5f, 0.74f, 0.5f, 0.75f)
            }
            BelritraIconType.SLASH -> line(0.3f, 0.7f, 0.7f, 0.3f)
            // Without an icon type, only the background, if any, is drawn.
            null -> Unit
        }
    }

    override fun setAlpha(alpha: Int) {
        alphaValue = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
        glyphPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    // Translucent because the corners outside the circle and the space around the glyph stay
    // transparent.
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val SIZE_DP = 24f
    }
}
