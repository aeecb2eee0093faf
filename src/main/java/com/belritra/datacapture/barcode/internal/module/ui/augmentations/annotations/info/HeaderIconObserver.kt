/*
 * Delegate backing an InfoAnnotationHeader's nullable icon, starting at null, that passes each
 * real change to the header's companion notifyListener rather than to the footer.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import com.belritra.datacapture.core.ui.icon.BelritraIcon
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Unlike the footer's color, size and typeface delegates, it takes no initial value and always
 * starts empty.
 */
internal class HeaderIconObserver(private val header: InfoAnnotationHeader) : ObservableProperty<BelritraIcon?>(null) {

    /**
     * Uses BelritraIcon equality; null after null, or an equal icon, notifies nothing.
     */
    override fun afterChange(property: KProperty<*>, oldValue: BelritraIcon?, newValue: BelritraIcon?) {
        if (oldValue != newValue) {
            InfoAnnotationHeader.notifyListener(header)
        }
    }
}
