/*
 * Stores two values fixed at construction and returns them through getters; nothing changes them
 * afterwards.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountNotInListActionSettings

/**
 * The count view's settings that its overlay reads.
 */
internal class BarcodeCountViewSettings(
    private val statusAlwaysShown: Boolean = false,
    private val notInListSettings: BarcodeCountNotInListActionSettings = BarcodeCountNotInListActionSettings(),
) {
    fun isStatusAlwaysShown(): Boolean = statusAlwaysShown

    /**
     * Returns the stored object itself, the same reference on every call, not a copy.
     */
    fun notInListActionSettings(): BarcodeCountNotInListActionSettings = notInListSettings
}
