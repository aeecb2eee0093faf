/*
 * Delegate backing a footer's text color Int, starting from the given initial value and notifying
 * the footer's listener only when an assignment actually changes it.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class FooterTextColorObserver(
    initialValue: Int,
    private val footer: InfoAnnotationFooter
) : ObservableProperty<Int>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (oldValue != newValue) {
            InfoAnnotationFooter.notifyListener(footer)
        }
    }
}
