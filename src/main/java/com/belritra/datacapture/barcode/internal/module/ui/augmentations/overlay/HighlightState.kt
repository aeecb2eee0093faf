package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

/**
 * Whether highlights are shown; annotations follow their highlight only while it is.
 */
internal class HighlightState(var enabled: Boolean = true)
