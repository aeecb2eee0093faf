/*
 * Tests the UI kit's BelritraButton and BelritraTextFieldViewAutoSized through the Android views
 * they wrap. impl gives a button whose properties are set directly. The auto-sized variants work
 * out their size category from the screen size qualifier and ignore assignments to it. The label
 * helper finds the text inside the wrapped _view, and the fill colour is read from the background
 * GradientDrawable. Robolectric's small, default and large screen qualifiers choose the size the
 * auto-sized views report.
 */
package com.belritra.datacapture.core.internal.sdk.uikit

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.belritra.datacapture.core.internal.sdk.uikit.button.BelritraButton
import com.belritra.datacapture.core.internal.sdk.uikit.button.BelritraButtonSizeCategory
import com.belritra.datacapture.core.internal.sdk.uikit.button.BelritraButtonStyle
import com.belritra.datacapture.core.internal.sdk.uikit.button.BelritraButtonType
import com.belritra.datacapture.core.internal.sdk.uikit.textfield.BelritraTextFieldSizeCategory
import com.belritra.datacapture.core.internal.sdk.uikit.textfield.BelritraTextFieldViewAutoSized
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class BelritraUiKitTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Looks only at the direct children of _view and expects exactly one TextView; single() throws
     * if there is none or more than one.
     */
    private fun BelritraButton.label(): TextView = (0 until _view.childCount)
        .map { _view.getChildAt(it) }
        .filterIsInstance<TextView>()
        .single()

    @Test
    fun implButtonShowsTextAndIconAndRunsItsClick() {
        val button = BelritraButton.impl(context)
        var clicks = 0
        button.onClick = { clicks++ }
        // The resource is resolved to its string, so text holds the resolved value and the label
        // shows that same value.
        button.setTextRes(android.R.string.ok)
        button.setIconRes(android.R.drawable.ic_menu_add)
        button.iconTintColor = Color.RED

        assertEquals(context.getString(android.R.string.ok), button.text)
        assertEquals(button.text, button.label().text.toString())
        assertNotNull(button.icon)
        // performClick returns true only when a click listener handled the click, and the counter
        // shows onClick ran once.
        assertTrue(button._view.performClick())
        assertEquals(1, clicks)

        button.setButtonEnabled(false)
        assertFalse(button._view.isEnabled)
        button.setIconRes(null)
        assertNull(button.icon)
    }

    @Test
    fun styleAndTypeChooseTheColours() {
        val button = BelritraButton.impl(context)
        // color!! expects a solid colour on the background; defaultColor is the colour used for
        // the plain state.
        val standard = (button._view.background as GradientDrawable).color!!.defaultColor

        // DANGER changes the fill and turns the label white.
        button.buttonStyle = BelritraButtonStyle.DANGER
        val danger = (button._view.background as GradientDrawable).color!!.defaultColor
        assertTrue(standard != danger)
        assertEquals(Color.WHITE, button.label().currentTextColor)

        // GHOST removes the fill entirely and moves the danger colour onto the label text, so the
        // style picks the colour and the type decides where it goes.
        button.buttonType = BelritraButtonType.GHOST
        assertNull(button._view.background)
        assertEquals(danger, button.label().currentTextColor)
    }

    @Test
    fun autoSizedButtonIsSmallOnANormalScreenAndIgnoresAssignments() {
        val button = BelritraButton.autoSized(context)
        // The assignment is ignored; on a default-size screen an auto-sized button reports SMALL.
        button.sizeCategory = BelritraButtonSizeCategory.REGULAR

        assertEquals(BelritraButtonSizeCategory.SMALL, button.sizeCategory)
        // Styled from the computed size, not from the base default.
        assertTrue(button.label().textSize < BelritraButton.impl(context).label().textSize)
        // On the same screen the auto-sized text field reports REGULAR, so buttons and text fields
        // map screen size to different categories.
        assertEquals(BelritraTextFieldSizeCategory.REGULAR, BelritraTextFieldViewAutoSized(context).sizeCategory)
    }

    @Test
    @Config(qualifiers = "large")
    fun autoSizedViewsAreLargerOnALargeScreen() {
        // On a large screen the button reports REGULAR and the text field reports LARGE, even
        // after SMALL is assigned to it.
        assertEquals(BelritraButtonSizeCategory.REGULAR, BelritraButton.autoSized(context).sizeCategory)
        val field = BelritraTextFieldViewAutoSized(context)
        field.sizeCategory = BelritraTextFieldSizeCategory.SMALL
        assertEquals(BelritraTextFieldSizeCategory.LARGE, field.sizeCategory)
    }

    @Test
    @Config(qualifiers = "small")
    fun autoSizedTextFieldIsSmallOnASmallScreen() {
        val field = BelritraTextFieldViewAutoSized(context)
        // The category is read from the wrapped _view, so the computed value reaches the inner
        // view as well as the wrapper.
        assertEquals(BelritraTextFieldSizeCategory.SMALL, field._view.sizeCategory)
        assertEquals(BelritraButtonSizeCategory.SMALL, BelritraButton.autoSized(context).sizeCategory)
    }
}
