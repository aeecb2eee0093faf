/*
 * Draws a radial-gradient circle that grows from its centre and fades out, repeating while
 * started, with an optional fixed hole cut out of the middle. start and stop set the running flag;
 * attaching to and detaching from the window resume or cancel the loop without changing it. Each
 * pulse is one AnimatorSet from runPulse whose update listeners feed animatedScale and alpha. On a
 * normal end, PulseAnimatorListener calls AnimatePulseReference, which calls animatePulse, and
 * that builds the next set.
 */
package com.belritra.datacapture.barcode.internal.module.ui.animation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator

class PulseView(context: Context, private var size: Int, private var radius: Int, colors: IntArray) : View(context), Animatable {

    /**
     * PulseAnimatorListener sets this to null when the set ends or is cancelled.
     */
    var animatorSet: AnimatorSet? = null

    private var running = false
    private var animatedScale = 0f
    private var colors = colors
    private var clipPath: Path? = null

    init {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.colors = colors
        gradientDrawable.gradientType = GradientDrawable.RADIAL_GRADIENT
        gradientDrawable.shape = GradientDrawable.OVAL
        gradientDrawable.gradientRadius = size / 2f
        background = gradientDrawable
        visibility = GONE

        // Inner circle that is cut out of the pulse when drawing
        this.clipPath = if (radius == 0) {
            null
        } else {
            Path().apply {
                // The radius argument is halved, so it acts as the hole's diameter: size 100 and
                // radius 40 give a circle of radius 20 centred at (50, 50).
                addCircle((size / 2).toFloat(), (size / 2).toFloat(), (radius / 2).toFloat(), Path.Direction.CW)
            }
        }
    }

    fun setColors(value: IntArray) {
        if (colors.contentEquals(value)) {
            return
        }

        colors = value
        // Only a GradientDrawable background is recoloured; any other background keeps its colours
        // even though the field changes.
        when (val currentBackground = background) {
            is GradientDrawable -> currentBackground.colors = value
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.save()

        // Clipping before scaling keeps the hole at full size while the gradient grows from zero.
        clipPath?.let { canvas.clipOutPath(it) }
        canvas.scale(
            animatedScale,
            animatedScale,
            size / 2f,
            size / 2f
        )
        super.draw(canvas)
        canvas.restore()
    }

    override fun isRunning(): Boolean = running

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running) {
            animatePulse()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // running stays true, so reattaching resumes the pulse in onAttachedToWindow.
        cancelPulse()
    }

    override fun start() {
        if (running) return
        running = true
        // When detached, only the flag is set, and onAttachedToWindow starts the pulse later.
        if (isAttachedToWindow) {
            visibility = VISIBLE
            animatePulse()
        }
    }

    override fun stop() {
        cancelPulse()
        running = false
    }

    internal fun cancelPulse() {
        animatorSet?.cancel()
        animatorSet = null
        visibility = GONE
    }

    internal fun animatePulse() {
        if (!running) {
            return
        }

        visibility = VISIBLE
        alpha = 1f
        // Reset so the new pulse starts as an opaque point rather than the last frame of the
        // previous one.
        animatedScale = 0f

        invalidate()

        runPulse(
            AnimatePulseReference(
                this
            )
        )
    }

    internal fun runPulse(onFinished: AnimatePulseReference) {
        animatorSet?.cancel()

        val scaleAnimator = ValueAnimator.ofFloat(0f, 1f)
        // Both animators finish at 1000 ms. Scale eases from 0 to 1 over the whole second, while
        // alpha stays at 1 for 400 ms and then falls linearly, for example to 0.5 at 700 ms.
        scaleAnimator.interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
        scaleAnimator.duration = 1000L
        scaleAnimator.addUpdateListener {
            updateScale(this,it)
        }

        val alphaAnimator = ValueAnimator.ofFloat(1f, 0f)
        alphaAnimator.interpolator = LinearInterpolator()
        alphaAnimator.startDelay = 400L
        alphaAnimator.duration = 600L
        alphaAnimator.addUpdateListener {
            updateAlpha(this,it)
        }

        animatorSet = AnimatorSet().also { animatorSet ->
            animatorSet.playTogether(scaleAnimator, alphaAnimator)
            animatorSet.addListener(
                PulseAnimatorListener(
                    this,
                    onFinished
                )
            )

            animatorSet.start()
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

        private fun updateAlpha(pulseView: PulseView, animator: ValueAnimator) {
            pulseView.alpha = animator.animatedValue as Float
        }

        private fun updateScale(pulseView: PulseView,animator: ValueAnimator) {
            // invalidate is needed because animatedScale is read only in draw, whereas the alpha
            // setter redraws the view itself.
            pulseView.animatedScale = animator.animatedValue as Float
            pulseView.invalidate()
        }
    }
}
