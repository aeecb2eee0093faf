/*
 * Checks that the public info annotation and its internal annotation stay in step in both
 * directions. Values set on the public object appear, converted, on the internal one, and values
 * set on the internal one read back, converted, through the public getters. The footer check also
 * pins down when the public wrapper is reused and when it is dropped.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationAnchor
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationHeader
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationListener
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationWidthPreset
import com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations.InfoAnnotationListenerAdapter
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationAnchor
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationWidthPreset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeArInfoAnnotationTest {

    private val annotation = BarcodeArInfoAnnotation()
    /**
     * Both tests work on this one internal object, so public setters must write to it and public
     * getters must read from it.
     */
    private val internal = annotation.infoAnnotation

    @Test
    fun keepsEachPropertyInTheInternalAnnotation() {
        annotation.width = BarcodeArInfoAnnotationWidthPreset.LARGE
        annotation.anchor = BarcodeArInfoAnnotationAnchor.LEFT
        annotation.annotationTrigger = BarcodeArAnnotationTrigger.BARCODE_SCAN
        val header = BarcodeArInfoAnnotationHeader()
        annotation.header = header
        val body = listOf(BarcodeArInfoAnnotationBodyComponent(), BarcodeArInfoAnnotationBodyComponent())
        annotation.body = body
        // A fresh annotation starts with no listener.
        assertNull(annotation.listener)
        val listener = object : BarcodeArInfoAnnotationListener {
            override fun onInfoAnnotationHeaderTapped(annotation: BarcodeArInfoAnnotation) = Unit
            override fun onInfoAnnotationTapped(annotation: BarcodeArInfoAnnotation) = Unit
            override fun onInfoAnnotationLeftIconTapped(
                annotation: BarcodeArInfoAnnotation,
                component: BarcodeArInfoAnnotationBodyComponent,
                componentIndex: Int
            ) = Unit
            override fun onInfoAnnotationRightIconTapped(
                annotation: BarcodeArInfoAnnotation,
                component: BarcodeArInfoAnnotationBodyComponent,
                componentIndex: Int
            ) = Unit
            override fun onInfoAnnotationFooterTapped(annotation: BarcodeArInfoAnnotation) = Unit
        }
        // The internal side is given an adapter around this listener, not the listener itself.
        annotation.listener = listener

        assertEquals(InfoAnnotationWidthPreset.LARGE, internal.width)
        assertEquals(InfoAnnotationAnchor.LEFT, internal.anchor)
        assertEquals(AnnotationTrigger.BARCODE_SCAN, internal.annotationTrigger)
        // The header and each body component hand over their own internal objects, so the internal
        // annotation holds those exact instances in the same order.
        assertSame(header.infoAnnotationHeader, internal.header)
        assertEquals(body.map { it.infoAnnotationBodyComponent }, internal.body)
        assertTrue(internal.listener is InfoAnnotationListenerAdapter)

        assertEquals(BarcodeArInfoAnnotationWidthPreset.LARGE, annotation.width)
        assertEquals(BarcodeArInfoAnnotationAnchor.LEFT, annotation.anchor)
        // Reads return the original public header, body list and listener instances, not new
        // wrappers built around the internal ones.
        assertSame(header, annotation.header)
        assertSame(body, annotation.body)
        assertSame(listener, annotation.listener)

        // Clearing the public header must also clear the internal one, so null is passed through
        // rather than ignored.
        annotation.header = null
        assertNull(internal.header)
    }

    @Test
    fun readsBackChangesMadeOnTheInternalAnnotationOnce() {
        // These writes go straight to the internal annotation and bypass the public setters.
        internal.width = InfoAnnotationWidthPreset.SMALL
        internal.anchor = InfoAnnotationAnchor.BOTTOM
        internal.annotationTrigger = AnnotationTrigger.HIGHLIGHT_TAP
        val footer = InfoAnnotationFooter()
        internal.footer = footer

        assertEquals(BarcodeArInfoAnnotationWidthPreset.SMALL, annotation.width)
        assertEquals(BarcodeArInfoAnnotationAnchor.BOTTOM, annotation.anchor)
        assertEquals(BarcodeArAnnotationTrigger.HIGHLIGHT_TAP, annotation.annotationTrigger)
        // The footer was only ever set internally, so the public getter has to build a wrapper
        // around it. The non-null assertion fails the test if it returns null.
        val publicFooter = annotation.footer!!
        assertSame(footer, publicFooter.infoAnnotationFooter)
        // Unchanged internal values give the same public wrapper again.
        assertSame(publicFooter, annotation.footer)
        // Once the internal footer is cleared, the public getter returns null and no longer
        // returns the earlier wrapper.
        internal.footer = null
        assertNull(annotation.footer)
    }
}
