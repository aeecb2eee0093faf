/*
 * Adapts a PulseView into a no-argument callback that restarts its pulse.
 */
package com.belritra.datacapture.barcode.internal.module.ui.animation

internal class AnimatePulseReference(private val pulseView: PulseView) : () -> Unit {
    override fun invoke() {
        pulseView.animatePulse()
    }
}
