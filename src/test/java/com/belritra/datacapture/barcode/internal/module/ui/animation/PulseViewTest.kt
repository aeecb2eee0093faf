/*
 * Tests the life cycle of PulseView's endless animation across start, attach, detach and stop. A
 * running pulse holds an animatorSet only while attached to a window. Each finished cycle replaces
 * that set with a new one, and stop hides the view and clears the set. With the choreographer
 * paused, frames advance only as idleFor moves the clock, so the tests step through cycles
 * deterministically.
 */
package com.belritra.datacapture.barcode.internal.module.ui.animation

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PulseViewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val root = FrameLayout(activity).also { activity.setContentView(it) }
    /**
     * 200 and 40 are passed as given; the pulse uses red and blue.
     */
    private val pulse = PulseView(activity, 200, 40, intArrayOf(Color.RED, Color.BLUE))

    init {
        // Frames run only as the clock is advanced, so the endless pulse cannot spin the looper.
        ShadowChoreographer.setPaused(true)
    }

    @Test
    fun pulseRepeatsWhileRunningAndStopsOnStop() {
        root.addView(pulse)
        pulse.start()
        assertEquals(View.VISIBLE, pulse.visibility)
        assertTrue(pulse.isRunning)
        // Kept so the test can show that a later cycle builds a new set rather than restarting
        // this one.
        val first = pulse.animatorSet
        assertNotNull(first)
        // 1100 ms is enough for a cycle to end and a fresh set to be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertNotNull(pulse.animatorSet)
        assertNotSame(first, pulse.animatorSet)
        assertTrue(pulse.animatorSet!!.isStarted)

        pulse.stop()
        // After stop, advancing the clock starts no new cycle: the view is GONE, the set is null
        // and isRunning is false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(View.GONE, pulse.visibility)
        assertNull(pulse.animatorSet)
        assertFalse(pulse.isRunning)
    }

    @Test
    fun detachPausesAndAttachResumes() {
        // Starting while detached only marks the pulse as running; no animator is built until it
        // is attached.
        pulse.start()
        assertNull(pulse.animatorSet)
        root.addView(pulse)
        assertNotNull(pulse.animatorSet)
        // Detaching hides the view and drops the animator but keeps isRunning true, which is what
        // lets a later attach resume.
        root.removeView(pulse)
        assertEquals(View.GONE, pulse.visibility)
        assertNull(pulse.animatorSet)
        assertTrue(pulse.isRunning)
        root.addView(pulse)
        assertEquals(View.VISIBLE, pulse.visibility)
        assertNotNull(pulse.animatorSet)
    }
}
