/*
 * Cleans up a pulse AnimatorSet when it is cancelled or ends, and calls onFinished only on a
 * normal end to start the next pulse. Both paths null the view's animatorSet and drop the update
 * and set listeners, so spent animators keep no reference to the view.
 */
package com.belritra.datacapture.barcode.internal.module.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator

internal class PulseAnimatorListener(
    private val pulseView: PulseView,
    private val onFinished: AnimatePulseReference
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        val animatorSet = (animation as AnimatorSet)
        pulseView.animatorSet = null

        animatorSet.childAnimations.forEach { animator: Animator ->
            (animator as ValueAnimator).removeAllUpdateListeners()
        }

        animatorSet.removeAllListeners()
    }

    override fun onAnimationEnd(animation: Animator) {
        val animatorSet = (animation as AnimatorSet)
        pulseView.animatorSet = null

        animatorSet.childAnimations.forEach { animator: Animator ->
            (animator as ValueAnimator).removeAllUpdateListeners()
        }

        animatorSet.removeAllListeners()

        // Runs after cleanup, so the next runPulse finds animatorSet null and has no finished set
        // to cancel.
        onFinished.invoke()
    }
}
