/*
 * Maps each status icon annotation anchor to a lowercase name for JSON output.
 */
package com.belritra.datacapture.barcode.ar.serialization

import com.belritra.datacapture.barcode.ar.ui.annotations.statusicon.BarcodeArStatusIconAnnotationAnchor
import kotlin.jvm.JvmStatic

object BarcodeArStatusIconAnnotationAnchorSerializer {
    @JvmStatic
    fun toJson(anchor: BarcodeArStatusIconAnnotationAnchor): String {
        // With no else branch, this when must list every anchor, so adding one fails to compile
        // until it gets a name here.
        return when (anchor) {
            BarcodeArStatusIconAnnotationAnchor.TOP -> "top"
            BarcodeArStatusIconAnnotationAnchor.BOTTOM -> "bottom"
            BarcodeArStatusIconAnnotationAnchor.LEFT -> "left"
            BarcodeArStatusIconAnnotationAnchor.RIGHT -> "right"
        }
    }
}
