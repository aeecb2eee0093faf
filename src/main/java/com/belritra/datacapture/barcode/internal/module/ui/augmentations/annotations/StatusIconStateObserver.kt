/*
 * Property delegate for the status-icon state: each real change is sent to the view as a
 * StatusIconStateChange run through runOnMainThread.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.statusicon.StatusIconState
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StatusIconStateObserver(
    initialValue: StatusIconState,
    private val statusIconAnnotation: StatusIconAnnotation
) : ObservableProperty<StatusIconState>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: StatusIconState,
        newValue: StatusIconState
    ) {
        // Equal states are ignored because afterChange also fires on same-value sets; with no view
        // the change is dropped.
        if (oldValue != newValue) {
            statusIconAnnotation.statusIconView?.let {
                it.runOnMainThread(StatusIconStateChange(newValue, statusIconAnnotation))
            }
        }
    }
}
