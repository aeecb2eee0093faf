/*
 * Int delegate for InfoAnnotation: an assignment of a different value passes ViewShowAction to the
 * view's runOnMainThread; with a null view the value is only stored.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class IntObservableProperty(
    value: Int,
    private val annotation: InfoAnnotation
) : ObservableProperty<Int>(value) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (oldValue == newValue) return

        annotation.view?.runOnMainThread(ViewShowAction)
    }
}
