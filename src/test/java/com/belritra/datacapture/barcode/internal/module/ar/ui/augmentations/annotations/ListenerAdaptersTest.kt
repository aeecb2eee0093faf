/*
 * Checks that taps raised on internal AR annotations reach the public listeners with the public
 * objects. This covers the info annotation's header, body, icon and footer events, and a popover's
 * body and button taps. Each listener appends the event name and its arguments to one shared list,
 * so the assertions check both the mapping and the order.
 */
package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations

import android.view.ViewGroup
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArPopoverAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationListener
import com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationButton
import com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationListener
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListenerAdaptersTest {

    private val events = mutableListOf<List<Any>>()

    @Test
    fun infoAnnotationTapsReachThePublicListener() {
        val annotation = BarcodeArInfoAnnotation()
        val row = BarcodeArInfoAnnotationBodyComponent()
        // The tapped row is second in the body, so its index, 1, must come through with it.
        annotation.body = listOf(BarcodeArInfoAnnotationBodyComponent(), row)
        annotation.listener = object : BarcodeArInfoAnnotationListener {
            override fun onInfoAnnotationHeaderTapped(annotation: BarcodeArInfoAnnotation) {
                events += listOf("header", annotation)
            }

            override fun onInfoAnnotationTapped(annotation: BarcodeArInfoAnnotation) {
                events += listOf("body", annotation)
            }

            override fun onInfoAnnotationLeftIconTapped(
                annotation: BarcodeArInfoAnnotation,
                component: BarcodeArInfoAnnotationBodyComponent,
                componentIndex: Int
            ) {
                events += listOf("left", annotation, component, componentIndex)
            }

            override fun onInfoAnnotationRightIconTapped(
                annotation: BarcodeArInfoAnnotation,
                component: BarcodeArInfoAnnotationBodyComponent,
                componentIndex: Int
            ) {
                events += listOf("right", annotation, component, componentIndex)
            }

            override fun onInfoAnnotationFooterTapped(annotation: BarcodeArInfoAnnotation) {
                events += listOf("footer", annotation)
            }
        }

        val internal = annotation.infoAnnotation
        // Going by the expected list, expanding the annotation calls the header callback and
        // tapping it calls the body callback. Expanding a body element calls the right-icon
        // callback, collapsing it calls the left-icon callback, and collapsing the annotation
        // calls the footer callback.
        internal.setExpanded(true)
        internal.annotationTapped()
        // The internal body component is passed in, and the adapter must turn it back into the
        // public row it came from.
        internal.setBodyElementExpanded(true, 1, row.infoAnnotationBodyComponent)
        internal.setBodyElementExpanded(false, 1, row.infoAnnotationBodyComponent)
        internal.setExpanded(false)

        assertEquals(
            listOf(
                listOf("header", annotation),
                listOf("body", annotation),
                listOf("right", annotation, row, 1),
                listOf("left", annotation, row, 1),
                listOf("footer", annotation)
            ),
            events
        )
    }

    @Test
    fun popoverTapsReachThePublicListenerWithThePublicButton() {
        val icon = BelritraIcon.builder().build()
        val buttons = listOf("Keep", "Drop").map { BarcodeArPopoverAnnotationButton(icon, it) }
        // The popover gets a barcode and its two buttons in order, Keep then Drop.
        val popover = BarcodeArPopoverAnnotation(Barcode(NativeBarcode("123", 7)), buttons)
        popover.listener = object : BarcodeArPopoverAnnotationListener {
            override fun onPopoverTapped(popover: BarcodeArPopoverAnnotation) {
                events += listOf("popover", popover)
            }

            override fun onPopoverButtonTapped(
                popover: BarcodeArPopoverAnnotation,
                button: BarcodeArPopoverAnnotationButton,
                buttonIndex: Int
            ) {
                events += listOf("button", popover, button, buttonIndex)
            }
        }

        // The view is built from the internal popover. Clicking child 1 must report the second
        // public button, Drop, with index 1.
        val view = popover.popoverAnnotation.createView(RuntimeEnvironment.getApplication()) as ViewGroup
        view.getChildAt(1).performClick()
        // Clicking the root view reports a popover tap, recorded after the button tap.
        view.performClick()

        assertEquals(listOf(listOf("button", popover, buttons[1], 1), listOf("popover", popover)), events)
    }
}
