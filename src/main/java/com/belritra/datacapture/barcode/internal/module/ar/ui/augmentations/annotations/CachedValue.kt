package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations

/**
 * State of one CachedPropertyDelegate: the converters, the last backing value written or seen, and
 * the public value that belongs to it.
 */
internal class CachedValue<A, B>(
    val encoder: (A) -> B,
    val decoder: (B) -> A
) {
    var hasValue: Boolean = false
    var lastSource: B? = null
    var cachedValue: A? = null
}
