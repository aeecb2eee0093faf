/*
 * Delegate backing a footer's Typeface, seeded with an initial face; it compares old and new faces
 * through Typeface equality and calls the footer's notifyListener only when they differ, so
 * reassigning the same face is silent.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import android.graphics.Typeface
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class FooterTypefaceObserver(
    initialValue: Typeface,
    private val footer: InfoAnnotationFooter
) : ObservableProperty<Typeface>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Typeface, newValue: Typeface) {
        if (oldValue != newValue) {
            InfoAnnotationFooter.notifyListener(footer)
        }
    }
}
