/*
 * Returns true only when the context's current configuration is landscape, read fresh on each
 * call. Any other orientation gives false.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui

import android.content.Context
import android.content.res.Configuration

internal class OrientationCheck(private val context: Context) : () -> Boolean {

    override fun invoke(): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}
