/*
 * Receives the taps on an info annotation's parts, and each of its five callbacks is given the
 * annotation tapped. Only the two icon callbacks also get a body component and an index.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations.info

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation

/**
 * Taps on the parts of an info annotation.
 */
interface BarcodeArInfoAnnotationListener {
    /**
     * A tap on the header.
     */
    fun onInfoAnnotationHeaderTapped(annotation: BarcodeArInfoAnnotation)

    fun onInfoAnnotationTapped(annotation: BarcodeArInfoAnnotation)

    /**
     * Gives the tapped body row along with its index.
     */
    fun onInfoAnnotationLeftIconTapped(
        annotation: BarcodeArInfoAnnotation,
        component: BarcodeArInfoAnnotationBodyComponent,
        componentIndex: Int
    )

    /**
     * The right icon's counterpart of the left-icon callback, taking the same arguments.
     */
    fun onInfoAnnotationRightIconTapped(
        annotation: BarcodeArInfoAnnotation,
        component: BarcodeArInfoAnnotationBodyComponent,
        componentIndex: Int
    )

    /**
     * A tap on the footer.
     */
    fun onInfoAnnotationFooterTapped(annotation: BarcodeArInfoAnnotation)
}
