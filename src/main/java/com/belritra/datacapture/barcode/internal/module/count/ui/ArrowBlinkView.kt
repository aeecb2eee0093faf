/*
 * Shows three stacked arrow images that fade out one after another in an endless loop, pointing up
 * or down by `direction`. Attaching to a window sets the images and starts one looping fade per
 * image, with staggered start delays. Detaching cancels all three animators and clears them. Each
 * loop is a chain: when a fade ends normally, `fadeOut` calls itself again for the same view.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class ArrowBlinkView(context: Context) : LinearLayout(context, null, 0) {

    private val topView: ImageView
    private val middleView: ImageView
    private val bottomView: ImageView
    private var topAnimator: ViewPropertyAnimator? = null
    private var middleAnimator: ViewPropertyAnimator? = null
    private var bottomAnimator: ViewPropertyAnimator? = null
    /**
     * Read only inside `restartAnimations`, which runs only on attach. A change made while
     * attached shows up only after the view is detached and attached again.
     */
    var direction: ArrowDirection = ArrowDirection.UP

    init {
        orientation = VERTICAL

        topView = ImageView(context).apply {
            addView(this)
        }
        middleView = ImageView(context).apply {
            layoutParams =
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // The negative top margin pulls the middle image up so it overlaps the top
                    // one; the bottom image overlaps by more.
                    setMargins(0, FIRST_MARGIN, 0, 0)
                }
            addView(this)
        }
        bottomView = ImageView(context).apply {
            layoutParams =
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, SECOND_MARGIN, 0, 0)
                }
            addView(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartAnimations()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        topAnimator?.cancel()
        middleAnimator?.cancel()
        bottomAnimator?.cancel()
        topAnimator = null
        middleAnimator = null
        bottomAnimator = null
    }

    private fun restartAnimations() {
        // Cancelled animators do not run their end action, so cancelling here stops the old
        // self-restarting chains before new ones are assigned.
        topAnimator?.cancel()
        middleAnimator?.cancel()
        bottomAnimator?.cancel()
        val topDelay: Long
        val bottomDelay: Long
        when (direction) {
            ArrowDirection.UP -> {
                // UP starts the bottom image at 0 ms, the middle at 333 ms and the top at 667 ms,
                // so the fade sweeps upward; DOWN reverses the order.
                topDelay = 667
                bottomDelay = 0
                topView.setImageResource(R.drawable.sc_ic_move_away_top)
                middleView.setImageResource(R.drawable.sc_ic_move_away_mid)
                bottomView.setImageResource(R.drawable.sc_ic_move_away_bot)
            }

            ArrowDirection.DOWN -> {
                topDelay = 0
                bottomDelay = 667
                topView.setImageResource(R.drawable.sc_ic_move_closer_top)
                middleView.setImageResource(R.drawable.sc_ic_move_closer_mid)
                bottomView.setImageResource(R.drawable.sc_ic_move_closer_bot)
            }
        }
        topAnimator = fadeOut(topView, topDelay)
        middleAnimator = fadeOut(middleView, 333)
        bottomAnimator = fadeOut(bottomView, bottomDelay)
    }

    private fun fadeOut(view: View, startDelay: Long): ViewPropertyAnimator {
        // Reset to fully opaque so every cycle fades from 1 to 0, including restarts after a
        // cancel.
        view.alpha = 1f
        val animator = view.animate().setDuration(1667).setInterpolator(LinearInterpolator()).alpha(0f)
            .setStartDelay(startDelay).withEndAction {
                // Later cycles restart with no delay, so each image keeps the offset from its
                // first delay and repeats every 1667 ms.
                fadeOut(view, 0)
            }
        animator.start()
        return animator
    }

    companion object {

        /**
         * Converted to pixels once, when the companion is initialized.
         */
        private val FIRST_MARGIN = (-2).pxFromDp()
        private val SECOND_MARGIN = (-5).pxFromDp()
    }
}
