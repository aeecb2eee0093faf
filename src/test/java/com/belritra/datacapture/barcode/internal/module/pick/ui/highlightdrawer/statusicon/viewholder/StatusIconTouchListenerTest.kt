/*
 * Checks the touch listener that a status icon's view holder installs. A down followed by a quick
 * up inside the icon rectangle is consumed, fires the view's click and passes the item id to the
 * handler. Touches outside the icon, moves, cancels and slow releases are not consumed. Because
 * the icon rectangle is in parent coordinates, a touch point local to the view is offset by the
 * view's x and y before the hit test.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.viewholder

import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatusIconTouchListenerTest {
    private val tapped = mutableListOf<String>()
    // The icon view sits at (100, 50) in its parent; the icon covers (110..130, 55..65) there.
    private val view = View(RuntimeEnvironment.getApplication()).apply { x = 100f; y = 50f }
    /**
     * Icon bounds in the parent's coordinates, as left, top, right and bottom.
     */
    private val info = StatusIconInfo(RectF(110f, 55f, 130f, 65f))

    /**
     * The default point (20, 10) in the view is (120, 60) in the parent, which is inside the icon.
     * Both times are 0, and the last argument is the meta state.
     */
    private fun event(action: Int, x: Float = 20f, y: Float = 10f) =
        MotionEvent.obtain(0L, 0L, action, x, y, 0)

    @Test
    fun quickTapInsideTheIconClicksTheItem() {
        // Creating the view holder is expected to set the touch listener on the view, because the
        // test never sets one itself.
        StatusIconViewHolder(view, "item-1", info, { tapped += it })
        var clicks = 0
        view.setOnClickListener { clicks++ }
        assertTrue(view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN)))
        assertTrue(view.dispatchTouchEvent(event(MotionEvent.ACTION_UP)))
        // Exactly one click shows that the accepted up is turned into a single click on the view,
        // and the item id reaches the handler as well.
        assertEquals(1, clicks)
        assertEquals(listOf("item-1"), tapped)
    }

    @Test
    fun touchOutsideTheIconOrOtherActionsAreNotConsumed() {
        StatusIconViewHolder(view, "item-1", info, { tapped += it })
        // (2, 2) in the view is (102, 52) in the parent: outside the icon.
        assertFalse(view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 2f, 2f)))
        assertFalse(view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE)))
        assertFalse(view.dispatchTouchEvent(event(MotionEvent.ACTION_CANCEL)))
        assertTrue(tapped.isEmpty())
    }

    @Test
    fun slowPressIsNoTapAndTapWithoutHandlerIsStillConsumed() {
        val listener = StatusIconTouchListener(StatusIconViewHolder(view, "item-1", info, { tapped += it }))
        assertTrue(listener.onTouch(view, event(MotionEvent.ACTION_DOWN)))
        // Moving the recorded down time 200 ms into the past makes the up look like a slow press,
        // so the up is not consumed and no tap is reported.
        listener.downTime -= 200L
        assertFalse(listener.onTouch(view, event(MotionEvent.ACTION_UP)))
        assertTrue(tapped.isEmpty())

        // A view holder with a null handler still has its quick tap consumed; there is simply no
        // handler to call.
        val noHandler = StatusIconTouchListener(StatusIconViewHolder(view, "item-2", info, null))
        assertTrue(noHandler.onTouch(view, event(MotionEvent.ACTION_DOWN)))
        assertTrue(noHandler.onTouch(view, event(MotionEvent.ACTION_UP)))
    }
}
