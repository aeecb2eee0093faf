package com.belritra.datacapture.core.internal.module.source.camera.behavior.torch

import com.belritra.datacapture.core.source.TorchListener
import java.lang.ref.WeakReference

/**
 * The torch listeners of a camera: strong registrations and weak ones that do not keep their
 * listener alive.
 */
interface TorchListenerStore {
    val listeners: Collection<TorchListener>
    val weakListeners: Collection<WeakReference<TorchListener>>

    fun addListener(listener: TorchListener)

    fun removeListener(listener: TorchListener)

    fun addWeakListener(listener: TorchListener)

    fun removeWeakListener(listener: TorchListener)
}
