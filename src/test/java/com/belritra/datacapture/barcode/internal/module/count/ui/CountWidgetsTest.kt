/*
 * Checks small count UI widgets under Robolectric: the list button made by ListButtonCreator from
 * a ListButtonViewHolder, the timing of the holder's badge callbacks, status-icon tinting, arrow
 * images per direction, and the shared text style. The list-button test relies on the order
 * create, bind, update. The button starts INVISIBLE, is parented to the container by
 * bindListButton, and is made visible and placed by updateListButton. Placement reads the
 * container's current size, so relaying out the container and updating again moves the button.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme.DEFAULT
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatusIconView
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.LayoutHelper
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.ListButtonCreator
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.ListButtonViewHolder
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountWidgetsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Laid out at 1080x1920, taller than wide; the first test later relays it out at 1920x1080 to
     * get the wide placement.
     */
    private val container = RelativeLayout(context).apply { layout(0, 0, 1080, 1920) }
    /**
     * The asserts show 16 and 24 from this LayoutHelper coming back as the button's margins.
     */
    private val holder = ListButtonViewHolder(LayoutHelper(16, 24), container)

    @Test
    fun listButtonIsPlacedByAspectRatioShownAndClicked() {
        var clicks = 0
        holder.clickAction = { clicks++ }
        holder.listButtonContentDescription = "Items"
        // Invoking the creator returns the button; later holder calls act on this same instance.
        val button = ListButtonCreator(holder)() as IconButtonView
        assertEquals("Items", button.contentDescription)
        assertEquals(R.drawable.sc_ic_list, button.iconResId)
        assertEquals(IconButtonView.Style.LIGHT, button.style)
        assertEquals(View.INVISIBLE, button.visibility)
        val tall = button.layoutParams as RelativeLayout.LayoutParams
        // In the tall container the button aligns to the parent's left with a start margin of 16
        // and a bottom margin of 24.
        assertEquals(RelativeLayout.TRUE, tall.rules[RelativeLayout.ALIGN_PARENT_LEFT])
        assertEquals(listOf(16, 24), listOf(tall.marginStart, tall.bottomMargin))
        holder.bindListButton()
        assertSame(container, button.parent)
        holder.updateListButton()
        assertEquals(View.VISIBLE, button.visibility)
        // In the wide container the next update moves it to the right, with a bottom margin of 16,
        // an end margin of 24 and a height of -2 (WRAP_CONTENT).
        container.layout(0, 0, 1920, 1080)
        holder.updateListButton()
        val wide = button.layoutParams as RelativeLayout.LayoutParams
        assertEquals(RelativeLayout.TRUE, wide.rules[RelativeLayout.ALIGN_PARENT_RIGHT])
        assertEquals(listOf(16, 24, -2), listOf(wide.bottomMargin, wide.marginEnd, wide.height))
        button.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun badgeCallbacksWaitForTheLooperOnlyWhenTheBadgeChanges() {
        val runs = mutableListOf<Int>()
        // Attaching the container to a set-up activity gives the holder a real main looper to post
        // to.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(container)
        // Before the list button exists the callback runs at once; after createListButton, the
        // call with 0 still runs at once, while the call back to 3 is deferred.
        holder.runForBadgeCount(3) { runs += 1 }
        holder.createListButton(context)
        holder.runForBadgeCount(0) { runs += 2 }
        holder.runForBadgeCount(3) { runs += 3 }
        assertEquals(listOf(1, 2), runs)
        // Idling the main looper runs the deferred callback, appending 3.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2, 3), runs)
    }

    @Test
    fun statusIconIsTintedOrCleared() {
        // A new view already holds its ImageView as child 0 with a drawable, and is clickable and
        // focusable.
        val view = BarcodeStatusIconView(context)
        val icon = view.getChildAt(0) as ImageView
        assertTrue(view.isClickable && view.isFocusable && icon.drawable != null)
        view.updateIcon(R.drawable.sc_ic_barcode_accepted, Color.GREEN, DEFAULT)
        // With a color, the tint is a LightingColorFilter that multiplies by white, leaving the
        // source as is, and adds the given color.
        val filter = icon.colorFilter as LightingColorFilter
        assertEquals(listOf(Color.WHITE, Color.GREEN), listOf(filter.colorMultiply, filter.colorAdd))
        // A null color clears the filter and leaves a drawable whose bitmap is null.
        view.updateIcon(R.drawable.sc_ic_barcode_rejected, null, DEFAULT)
        assertNull((icon.drawable as BitmapDrawable).bitmap)
        assertNull(icon.colorFilter)
    }

    @Test
    fun arrowsShowTheImagesOfTheirDirection() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Builds a fresh arrow view for the direction, attaches it, and reads the resource ids of
        // its three image children in index order.
        fun images(direction: ArrowDirection): List<Int> {
            val arrows = ArrowBlinkView(activity).also { it.direction = direction }
            activity.setContentView(FrameLayout(activity).apply { addView(arrows) })
            return (0..2).map { shadowOf((arrows.getChildAt(it) as ImageView).drawable).createdFromResId }
        }
        val away = listOf(R.drawable.sc_ic_move_away_top, R.drawable.sc_ic_move_away_mid, R.drawable.sc_ic_move_away_bot)
        val closer = listOf(R.drawable.sc_ic_move_closer_top, R.drawable.sc_ic_move_closer_mid, R.drawable.sc_ic_move_closer_bot)
        // UP maps to the three "away" images and DOWN to the three "closer" ones, top to bottom.
        assertEquals(away, images(ArrowDirection.UP))
        assertEquals(closer, images(ArrowDirection.DOWN))
    }

    @Test
    fun textStyleIsWhiteWithAShadow() {
        val text = TextView(context)
        TextViewStyler.applyStyle(text)
        // Density converts the dp expectations below to pixels.
        val density = context.resources.displayMetrics.density
        assertEquals(Color.WHITE, text.currentTextColor)
        // The text size is 16sp, converted to pixels.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics), text.textSize)
        // The shadow has a radius of 4dp, no horizontal offset and a 2dp downward offset.
        assertEquals(listOf(4f * density, 0f, 2f * density), listOf(text.shadowRadius, text.shadowDx, text.shadowDy))
        assertEquals(0x80000000.toInt(), text.shadowColor)
    }
}
