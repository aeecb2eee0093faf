/*
 * Checks what the annotation callback adapter passes on for each kind of public AR annotation. An
 * app-defined annotation is wrapped, so trigger reads, view creation and updates go live to the
 * app's object. The built-in info, status-icon and responsive annotations are replaced by the
 * internal annotations they already hold, and null produces no call.
 */
package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArStatusIconAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.responsive.BarcodeArResponsiveAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationVariation
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnnotationCallbackAdapterTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val received = mutableListOf<Annotation>()
    /**
     * Collects every annotation the adapter hands on, in order.
     */
    private val adapter = AnnotationCallbackAdapter { received += it }

    /**
     * An app-side annotation that records each createView and update call, so the test can check
     * that the wrapper forwards its arguments unchanged.
     */
    private class CustomAnnotation(override var annotationTrigger: BarcodeArAnnotationTrigger) : BarcodeArAnnotation {
        val created = mutableListOf<Pair<Context, View>>()
        val updates = mutableListOf<Triple<Quadrilateral, Quadrilateral?, View>>()

        override fun createView(context: Context): View = View(context).also { created += context to it }

        override fun update(itemLocation: Quadrilateral, arItemOffsetReference: Quadrilateral?, view: View) {
            updates += Triple(itemLocation, arItemOffsetReference, view)
        }
    }

    @Test
    fun wrapsAnAppAnnotationThatFollowsIt() {
        val custom = CustomAnnotation(BarcodeArAnnotationTrigger.HIGHLIGHT_TAP)
        adapter.onData(custom)

        val wrapped = received.single() as WrappedArAnnotation
        assertEquals(AnnotationTrigger.HIGHLIGHT_TAP, wrapped.annotationTrigger)
        // Changing the app's trigger after wrapping shows up in the wrapper, so the wrapper reads
        // the trigger on each access instead of copying it once.
        custom.annotationTrigger = BarcodeArAnnotationTrigger.BARCODE_SCAN
        assertEquals(AnnotationTrigger.BARCODE_SCAN, wrapped.annotationTrigger)

        val view = wrapped.createView(context)
        assertEquals(listOf(context to view), custom.created)
        val location = Quadrilateral(Point(0f, 0f), Point(4f, 0f), Point(4f, 2f), Point(0f, 2f))
        // A null offset reference is passed through as null.
        wrapped.update(location, null, view)
        assertEquals(listOf(Triple(location, null, view)), custom.updates)
    }

    @Test
    fun handsBuiltInAnnotationsOnAsTheirInternalOnesAndDropsNull() {
        val info = BarcodeArInfoAnnotation()
        val statusIcon = BarcodeArStatusIconAnnotation()
        val responsive = BarcodeArResponsiveAnnotation(info, null)

        adapter.onData(info)
        adapter.onData(null)
        adapter.onData(statusIcon)
        adapter.onData(responsive)

        // Four calls produce three results because null is dropped, and the results keep the call
        // order.
        assertEquals(3, received.size)
        assertSame(info.infoAnnotation, received[0])
        assertSame(statusIcon.statusIconAnnotation, received[1])
        assertSame(responsive.responsiveAnnotation, received[2])
        // A responsive annotation without a far-away annotation shows nothing when far away.
        responsive.responsiveAnnotation.variation = AnnotationVariation.FAR_AWAY
        assertFalse(received[2].isValid())
    }
}
