/*
 * Delegate backing an InfoAnnotationHeader's nullable text, starting at null and calling the
 * header's notifyListener only when an assignment changes the string.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class HeaderTextObserver(private val header: InfoAnnotationHeader) : ObservableProperty<String?>(null) {

    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        if (oldValue != newValue) {
            InfoAnnotationHeader.notifyListener(header)
        }
    }
}
