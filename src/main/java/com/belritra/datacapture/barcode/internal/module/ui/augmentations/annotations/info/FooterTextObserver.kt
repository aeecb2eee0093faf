/*
 * Delegate backing a footer's nullable text, starting at null; an assignment notifies the footer's
 * listener only when the string differs by equality, so null after null is silent.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class FooterTextObserver(private val footer: InfoAnnotationFooter) : ObservableProperty<String?>(null) {

    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        if (oldValue != newValue) {
            InfoAnnotationFooter.notifyListener(footer)
        }
    }
}
