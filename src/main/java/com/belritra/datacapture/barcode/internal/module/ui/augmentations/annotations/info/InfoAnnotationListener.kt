package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation

interface InfoAnnotationListener {
    fun onHeaderTapped(annotation: InfoAnnotation)

    fun onBodyTapped(annotation: InfoAnnotation)

    fun onLeftIconTapped(annotation: InfoAnnotation, component: InfoAnnotationBodyComponent, index: Int)

    fun onRightIconTapped(annotation: InfoAnnotation, component: InfoAnnotationBodyComponent, index: Int)

    fun onFooterTapped(annotation: InfoAnnotation)
}
