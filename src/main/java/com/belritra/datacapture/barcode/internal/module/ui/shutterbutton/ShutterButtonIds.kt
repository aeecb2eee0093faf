package com.belritra.datacapture.barcode.internal.module.ui.shutterbutton

import com.belritra.datacapture.barcode.R

/**
 * The id every shutter button carries, so views placed beside it (the exit button) and layouts
 * that look it up find the same view.
 */
object ShutterButtonIds {
    val shutterButtonId: Lazy<Int> = lazy { R.id.sc_shutter_button }
}
