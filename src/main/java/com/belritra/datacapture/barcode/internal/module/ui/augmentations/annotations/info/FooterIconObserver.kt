package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import com.belritra.datacapture.core.ui.icon.BelritraIcon
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Starts as null. Uses BelritraIcon equality, so assigning an equal icon triggers no listener call.
 */
internal class FooterIconObserver(private val footer: InfoAnnotationFooter) : ObservableProperty<BelritraIcon?>(null) {

    override fun afterChange(property: KProperty<*>, oldValue: BelritraIcon?, newValue: BelritraIcon?) {
        if (oldValue != newValue) {
            InfoAnnotationFooter.notifyListener(footer)
        }
    }
}
