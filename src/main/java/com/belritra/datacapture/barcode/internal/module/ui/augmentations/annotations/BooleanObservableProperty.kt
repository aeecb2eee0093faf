/*
 * Boolean delegate for InfoAnnotation: an assignment of a different value passes
 * InfoViewCollapseAction to the view's runOnMainThread; equal values or a null view only store it.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class BooleanObservableProperty(
    value: Boolean,
    private val annotation: InfoAnnotation
) : ObservableProperty<Boolean>(value) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue == newValue) return

        annotation.view?.runOnMainThread(InfoViewCollapseAction)
    }
}
