/*
 * Property delegate that exposes a backing property of type B as type A, converting with decoder
 * on reads and encoder on writes while keeping the last conversion cached.
 */
package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations

import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class CachedPropertyDelegate<A, B>(
    encoder: (A) -> B,
    decoder: (B) -> A,
    private val property: MutablePropertyReference0Impl
) : ReadWriteProperty<Any?, A> {

    private val cache = CachedValue(encoder, decoder)

    // Decodes the backing property's value again only when it changed since the last read.
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): A {
        // The change test uses equals, so a new but equal backing object still returns the earlier
        // decoded result.
        val propertyValue = this.property.get() as B
        if (cache.hasValue.not() || cache.lastSource != propertyValue) {
            cache.cachedValue = cache.decoder(propertyValue).apply { cache.lastSource = propertyValue }
            cache.hasValue = true
        }
        return cache.cachedValue as A
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: A) {
        cache.cachedValue = value
        cache.hasValue = true
        // After setValue(v), the backing holds encoder(v), so the next read finds an equal source
        // and returns v itself without calling decoder.
        cache.lastSource = cache.encoder(value)
        this.property.set(cache.lastSource)
    }
}
