/*
 * Keeps torch listeners in two concurrent sets, one holding them strongly and one through weak
 * references. The listeners and weakListeners getters return those live sets, so readers see later
 * additions and removals.
 */
package com.belritra.datacapture.core.internal.module.source.camera.behavior.torch

import com.belritra.datacapture.core.source.TorchListener
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

class TorchListenerRegistry : TorchListenerStore {

    private val strongListeners = CopyOnWriteArraySet<TorchListener>()
    private val weakListenerReferences = CopyOnWriteArraySet<WeakReference<TorchListener>>()

    override val listeners: Collection<TorchListener>
        get() = strongListeners

    override val weakListeners: Collection<WeakReference<TorchListener>>
        get() = weakListenerReferences

    override fun addListener(listener: TorchListener) {
        strongListeners.add(listener)
    }

    override fun removeListener(listener: TorchListener) {
        strongListeners.remove(listener)
    }

    override fun addWeakListener(listener: TorchListener) {
        // Weak entries are matched by their current referent, so adding the same listener twice
        // stores one reference. References whose listener has been collected are not pruned here.
        if (weakListenerReferences.none { it.get() == listener }) {
            weakListenerReferences.add(WeakReference(listener))
        }
    }

    override fun removeWeakListener(listener: TorchListener) {
        weakListenerReferences
            .filter { it.get() == listener }
            .forEach { listenerRef -> weakListenerReferences.remove(listenerRef) }
    }
}
