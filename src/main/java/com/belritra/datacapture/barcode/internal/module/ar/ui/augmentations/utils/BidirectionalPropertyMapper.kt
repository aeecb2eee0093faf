package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

/**
 * Exposes a public property of type A as a value of type B. Every read converts the property's
 * current value with toInternal; every write stores the value converted back with toPublic.
 */
internal class BidirectionalPropertyMapper<A, B>(
    private val toInternal: (A) -> B,
    private val property: KMutableProperty0<A>,
    private val toPublic: (B) -> A
) : ReadWriteProperty<Any?, B> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): B = toInternal(this.property.get())

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: B) {
        this.property.set(toPublic(value))
    }
}
