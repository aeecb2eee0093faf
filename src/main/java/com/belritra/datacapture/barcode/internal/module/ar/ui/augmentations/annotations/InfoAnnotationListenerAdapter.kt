/*
 * Adapts the public info-annotation listener to the internal listener interface. Each internal
 * callback is forwarded to the matching public method. The internal annotation argument is
 * ignored, and the public annotation given at construction is passed instead.
 */
package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationListener
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationListener

internal class InfoAnnotationListenerAdapter(
    private val arAnnotation: BarcodeArInfoAnnotation,
    private val listener: BarcodeArInfoAnnotationListener
) : InfoAnnotationListener {

    override fun onHeaderTapped(annotation: InfoAnnotation) {
        listener.onInfoAnnotationHeaderTapped(arAnnotation)
    }

    /**
     * A body tap maps to the public onInfoAnnotationTapped, not to a body-specific callback.
     */
    override fun onBodyTapped(annotation: InfoAnnotation) {
        listener.onInfoAnnotationTapped(arAnnotation)
    }

    override fun onLeftIconTapped(
        annotation: InfoAnnotation,
        component: InfoAnnotationBodyComponent,
        index: Int
    ) {
        // The internal component is wrapped in a new public component on each tap, so two taps on
        // the same row deliver distinct objects; the index is passed on unchanged.
        listener.onInfoAnnotationLeftIconTapped(
            arAnnotation,
            BarcodeArInfoAnnotationBodyComponent(component),
            index
        )
    }

    override fun onRightIconTapped(
        annotation: InfoAnnotation,
        component: InfoAnnotationBodyComponent,
        index: Int
    ) {
        // Same wrapping as for the left icon; only the public callback differs.
        listener.onInfoAnnotationRightIconTapped(
            arAnnotation,
            BarcodeArInfoAnnotationBodyComponent(component),
            index
        )
    }

    override fun onFooterTapped(annotation: InfoAnnotation) {
        listener.onInfoAnnotationFooterTapped(arAnnotation)
    }
}
