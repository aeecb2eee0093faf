package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import android.graphics.Typeface
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationDefaults
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotationRefresher
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

/**
 * Header of an info annotation. Every real change of a property notifies the listener set by the
 * annotation, so its view redraws.
 */
class InfoAnnotationHeader {
    private var listenerRef: WeakReference<InfoAnnotationRefresher>? = null

    // Observers are declared before the delegated properties that use them.
    private val textObserver: HeaderTextObserver = HeaderTextObserver(this)
    private val iconObserver: HeaderIconObserver = HeaderIconObserver(this)

    var text: String? by textObserver
    var icon: BelritraIcon? by iconObserver
    var textSize: Float by observed(AnnotationDefaults.DEFAULT_TEXT_SIZE)
    var typeface: Typeface by observed(AnnotationDefaults.DEFAULT_TEXT_TYPEFACE)
    var textColor: Int by observed(AnnotationDefaults.DEFAULT_TEXT_COLOR)
    var backgroundColor: Int by observed(AnnotationDefaults.DEFAULT_HEADER_BACKGROUND_COLOR)

    private fun <T> observed(initialValue: T) =
        Delegates.observable(initialValue) { _, oldValue, newValue ->
            if (oldValue != newValue) notifyListener(this)
        }

    /**
     * Held weakly; the annotation that owns the header keeps the refresher reachable.
     */
    fun setListener(listener: InfoAnnotationRefresher) {
        listenerRef = WeakReference(listener)
    }

    internal companion object {
        fun notifyListener(header: InfoAnnotationHeader) {
            header.listenerRef?.get()?.invoke()
        }
    }
}
