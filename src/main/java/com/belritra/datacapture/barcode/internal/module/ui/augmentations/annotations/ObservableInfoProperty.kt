/*
 * Delegate for an InfoAnnotationWidth property. ObservableProperty calls afterChange after every
 * assignment, and only a width unequal to the previous one passes UpdateModelOnMainThread to the
 * view's runOnMainThread. With no view, the width is stored without notification.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationWidth
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ObservableInfoProperty(
    value: InfoAnnotationWidth,
    private val annotation: InfoAnnotation
) : ObservableProperty<InfoAnnotationWidth>(value) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: InfoAnnotationWidth,
        newValue: InfoAnnotationWidth
    ) {
        if (oldValue == newValue) return

        annotation.view?.runOnMainThread(UpdateModelOnMainThread)
    }
}
