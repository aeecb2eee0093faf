/*
 * Exercises InfoAnnotation together with the InfoAnnotationView it creates. Changes to the
 * annotation, or to its header, body rows and footer, reach the view only after the main looper
 * runs. Taps on the view come back through the annotation's listener. The events list logs
 * listener calls in order, so tests check both which callbacks fired and their order.
 * CurrentHeaderDataProvider and BodyElementsProvider are invoked directly to read the data the
 * view is built from, including which row is expanded.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationListener
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoAnnotationTest {
    private val annotation = InfoAnnotation()
    /**
     * The view is created once, before any header, body or footer is set, so every later change
     * must reach this same view.
     */
    private val view = annotation.createView(RuntimeEnvironment.getApplication()) as InfoAnnotationView
    private val events = mutableListOf<String>()

    init {
        // Icon callbacks log the row's text and its index in body.
        annotation.listener = object : InfoAnnotationListener {
            override fun onHeaderTapped(annotation: InfoAnnotation) { events += "header" }
            override fun onBodyTapped(annotation: InfoAnnotation) { events += "body" }
            override fun onLeftIconTapped(annotation: InfoAnnotation, component: InfoAnnotationBodyComponent, index: Int) {
                events += "left ${component.text} $index"
            }
            override fun onRightIconTapped(annotation: InfoAnnotation, component: InfoAnnotationBodyComponent, index: Int) {
                events += "right ${component.text} $index"
            }
            override fun onFooterTapped(annotation: InfoAnnotation) { events += "footer" }
        }
    }

    /**
     * Redraws are posted to the main looper, so the view shows nothing new until this runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each body row is a LinearLayout whose first child holds the row's text.
     */
    private fun rowText(row: Int) = ((view.bodyContainer.getChildAt(row) as LinearLayout).getChildAt(0) as TextView).text

    @Test
    fun footerAndBodyChangesRedrawTheView() {
        val footer = InfoAnnotationFooter().apply { text = "old" }
        annotation.footer = footer
        val row = InfoAnnotationBodyComponent().apply { text = "a" }
        annotation.body = listOf(row)
        idle()
        assertEquals("old", view.footerView.text)
        assertEquals("a", rowText(0))
        // The footer and row objects are changed in place, not reassigned, and the view must still
        // redraw.
        footer.textColor = 0xFF00FF00.toInt()
        footer.text = "new"
        row.text = "b"
        idle()
        assertEquals("new", view.footerView.text)
        assertEquals("b", rowText(0))
    }

    @Test
    fun headerTapExpandsFooterTapCollapsesAndBothReachTheListener() {
        // No header is set yet, so the provider yields null.
        assertNull(CurrentHeaderDataProvider(annotation)())
        annotation.header = InfoAnnotationHeader().apply { text = "H" }
        annotation.footer = InfoAnnotationFooter().apply { text = "F" }
        annotation.body = listOf(InfoAnnotationBodyComponent().apply { text = "a" })
        idle()
        assertEquals(View.VISIBLE, view.headerView.visibility)
        // With a header present, the body starts collapsed.
        assertEquals(View.GONE, view.bodyContainer.visibility)
        val header = CurrentHeaderDataProvider(annotation)()!!
        assertTrue(header.isHeader)
        // A header tap expands the body and shows the footer; a footer tap collapses it again;
        // each tap reports to the listener once.
        view.headerView.performClick()
        idle()
        assertEquals(View.VISIBLE, view.bodyContainer.visibility)
        assertEquals(View.VISIBLE, view.footerView.visibility)
        view.footerView.performClick()
        idle()
        assertEquals(View.GONE, view.bodyContainer.visibility)
        assertEquals(listOf("header", "footer"), events)

        // A tappability change collapses only the view; the header still expands it again.
        view.headerView.performClick()
        annotation.isEntireAnnotationTappable = true
        annotation.isEntireAnnotationTappable = false
        idle()
        assertEquals(View.GONE, view.bodyContainer.visibility)
        view.headerView.performClick()
        idle()
        assertEquals(View.VISIBLE, view.bodyContainer.visibility)
    }

    @Test
    fun rowIconTapsNameTheRowAndMarkItExpanded() {
        val rows = listOf("a", "b").map { t -> InfoAnnotationBodyComponent().apply { text = t } }
        annotation.body = rows
        // The provider returns the rows and the index of the expanded row, or null when none is
        // expanded.
        val data = BodyElementsProvider(annotation)()
        assertEquals(2, data.rows.size)
        assertNull(data.index)
        // iconTapped(true) reports the right icon and marks row 1 as expanded.
        data.rows[1].iconTapped(true)
        assertEquals(1, BodyElementsProvider(annotation)().index)
        // A left tap on row 0 is logged but leaves the expanded index at 1.
        data.rows[0].iconTapped(false)
        assertEquals(1, BodyElementsProvider(annotation)().index)
        // A left tap on row 1 clears the expanded index back to null.
        data.rows[1].iconTapped(false)
        assertNull(BodyElementsProvider(annotation)().index)
        assertEquals(listOf("right b 1", "left a 0", "left b 1"), events)
    }

    @Test
    fun entireAnnotationTapReportsABodyTap() {
        annotation.header = InfoAnnotationHeader().apply { text = "H" }
        // With the whole annotation tappable, the header tap reports nothing and a tap on the view
        // reports exactly one body tap.
        annotation.isEntireAnnotationTappable = true
        idle()
        view.headerView.performClick()
        view.performClick()
        assertEquals(listOf("body"), events)
    }
}
