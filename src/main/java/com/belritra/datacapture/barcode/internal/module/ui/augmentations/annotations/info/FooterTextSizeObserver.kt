/*
 * Delegate backing a footer's Float text size, seeded with an initial value; an assignment
 * notifies the footer's listener unless it equals the current size, so setting the same size twice
 * notifies once.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class FooterTextSizeObserver(
    initialValue: Float,
    private val footer: InfoAnnotationFooter
) : ObservableProperty<Float>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
        if (oldValue != newValue) {
            InfoAnnotationFooter.notifyListener(footer)
        }
    }
}
