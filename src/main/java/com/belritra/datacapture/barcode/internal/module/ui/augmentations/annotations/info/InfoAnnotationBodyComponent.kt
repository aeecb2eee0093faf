package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import android.graphics.Typeface
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationDefaults
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import kotlin.properties.Delegates

/**
 * One row of an info annotation's body: a text between an optional left and right icon. Rows are
 * told apart by identity. Once the annotation hands it its refresh callback (update), every real
 * change of a property redraws the annotation's view.
 */
class InfoAnnotationBodyComponent {
    private var refresh: (() -> Unit)? = null

    var text: String? by observed(null)
    var leftIcon: BelritraIcon? by observed(null)
    var rightIcon: BelritraIcon? by observed(null)
    var textSize: Float by observed(AnnotationDefaults.DEFAULT_TEXT_SIZE)
    var typeface: Typeface by observed(AnnotationDefaults.DEFAULT_TEXT_TYPEFACE)
    var textColor: Int by observed(AnnotationDefaults.DEFAULT_TEXT_COLOR)

    private fun <T> observed(initialValue: T) =
        Delegates.observable(initialValue) { _, oldValue, newValue ->
            if (oldValue != newValue) refresh?.invoke()
        }

    /**
     * Binds the row to the annotation that shows it; info is that annotation's refresh callback.
     */
    internal fun update(info: () -> Unit) {
        refresh = info
    }
}
