package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class BodyComponentsProperty(
    value: List<InfoAnnotationBodyComponent>,
    private val annotation: InfoAnnotation
) : ObservableProperty<List<InfoAnnotationBodyComponent>>(value) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<InfoAnnotationBodyComponent>,
        newValue: List<InfoAnnotationBodyComponent>
    ) {
        // Equal lists are ignored. Otherwise every new component is bound to the annotation's
        // refresh callback (info) before the view is updated on the main thread.
        if (oldValue == newValue) return

        for (v in newValue) {
            v.update(annotation.info)
        }

        annotation.view?.runOnMainThread(ViewShowIconAction)
    }
}
