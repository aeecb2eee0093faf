/*
 * Property delegate that passes status-icon colour changes to the view through runOnMainThread,
 * using StatusIconColorUpdater.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StatusIconColorObserver(
    initialValue: Int,
    private val statusIconAnnotation: StatusIconAnnotation
) : ObservableProperty<Int>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // afterChange runs on every set, so assigning the same colour twice schedules one update;
        // a null view skips it.
        if (oldValue != newValue) {
            statusIconAnnotation.statusIconView?.runOnMainThread(
                StatusIconColorUpdater(
                    statusIconAnnotation,
                    newValue
                )
            )
        }
    }
}
