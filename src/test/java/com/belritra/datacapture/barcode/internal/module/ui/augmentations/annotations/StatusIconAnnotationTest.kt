/*
 * Checks that StatusIconAnnotation pushes text size, colour and expansion state into the
 * StatusIconView it creates, and that tapping the view collapses the annotation. Changes made
 * after the view exists are applied once the main looper runs. Changes made before any view exists
 * are kept on the annotation and used when createView builds one.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.statusicon.StatusIconState
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.statusicon.StatusIconView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatusIconAnnotationTest {
    private val annotation = StatusIconAnnotation().apply { text = "Low stock" }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun colourAndStateChangesReachTheView() {
        // The view's background is a GradientDrawable whose colour follows annotation.color.
        val view = annotation.createView(RuntimeEnvironment.getApplication()) as StatusIconView
        annotation.textSize = 20f
        annotation.color = Color.RED
        idle()
        assertEquals(ColorStateList.valueOf(Color.RED).defaultColor, (view.background as GradientDrawable).color!!.defaultColor)
        // The colour must not end up as the text size.
        assertEquals(20f, view.textView.textSize)
        // Before any state is set, the text is hidden.
        assertEquals(View.GONE, view.textView.visibility)
        annotation.state = StatusIconState.EXPANDED
        idle()
        assertEquals(View.VISIBLE, view.textView.visibility)
        // Tapping the expanded view sets the annotation back to COLLAPSED, which hides the text
        // after the next idle.
        view.performClick()
        idle()
        assertEquals(StatusIconState.COLLAPSED, annotation.state)
        assertEquals(View.GONE, view.textView.visibility)
    }

    @Test
    fun changesWithoutAViewAreOnlyStored() {
        // No view exists yet, so these values are only stored on the annotation.
        annotation.color = Color.BLUE
        annotation.state = StatusIconState.EXPANDED
        assertEquals(Color.BLUE, annotation.color)
        // The new view starts from the stored values: text shown and a blue background.
        val view = annotation.createView(RuntimeEnvironment.getApplication()) as StatusIconView
        assertEquals(View.VISIBLE, view.textView.visibility)
        assertEquals(Color.BLUE, (view.background as GradientDrawable).color!!.defaultColor)
    }
}
