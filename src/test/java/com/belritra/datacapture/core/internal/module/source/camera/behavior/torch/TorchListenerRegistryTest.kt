/*
 * Checks that TorchListenerRegistry, used through the TorchListenerStore interface, keeps strong
 * and weak listeners in separate lists. Weak entries are WeakReferences read with get(), in the
 * order they were added. Adding the same referent twice keeps one entry, and removing from one
 * list leaves the other untouched. The local variables hold the listeners strongly for the whole
 * test, so no weak referent can be collected partway through.
 */
package com.belritra.datacapture.core.internal.module.source.camera.behavior.torch

import com.belritra.datacapture.core.source.TorchListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TorchListenerRegistryTest {

    @Test
    fun weakListenersAreKeptOncePerReferentAndApartFromStrongOnes() {
        val registry: TorchListenerStore = TorchListenerRegistry()
        val first = object : TorchListener {}
        val second = object : TorchListener {}

        registry.addWeakListener(first)
        // The duplicate add is ignored, so the weak list ends up as first then second.
        registry.addWeakListener(first)
        registry.addWeakListener(second)
        registry.addListener(first)
        assertEquals(listOf(first, second), registry.weakListeners.map { it.get() })
        assertEquals(listOf(first), registry.listeners.toList())

        registry.removeWeakListener(first)
        assertEquals(listOf(second), registry.weakListeners.map { it.get() })
        assertEquals(listOf(first), registry.listeners.toList())

        registry.removeListener(first)
        assertTrue(registry.listeners.isEmpty())
        // After first is removed from both lists, only the weak entry for second is left.
        assertEquals(1, registry.weakListeners.size)
    }
}
