package com.belritra.datacapture.barcode.internal.sdk.count.ui

/**
 * Defaults of the count view's settings.
 */
object BarcodeCountViewDefaults {

    const val shouldShowListButton: Boolean = true

    const val listButtonContentDescription: String = "Show list"
}
