/*
 * Property delegate holding a footer's background color Int, starting from the given value; after
 * each assignment it notifies the footer's listener, but only when the new color differs from the
 * old one.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class FooterBackgroundColorObserver(
    initialValue: Int,
    private val footer: InfoAnnotationFooter
) : ObservableProperty<Int>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (oldValue != newValue) {
            InfoAnnotationFooter.notifyListener(footer)
        }
    }
}
