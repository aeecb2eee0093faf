package com.belritra.datacapture.barcode.internal.module.sequence.ui.components

import android.view.View

/**
 * Shows and hides the record indicator in turn, re-posting itself until the handler is cleared.
 */
internal class BlinkRunnable(private val owner: SequenceButtonView) : Runnable {

    override fun run() {
        owner.recordIndicator.visibility =
            if (owner.recordIndicator.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        owner.handler.postDelayed(this, BLINK_INTERVAL_MILLIS)
    }

    private companion object {
        private const val BLINK_INTERVAL_MILLIS = 500L
    }
}
