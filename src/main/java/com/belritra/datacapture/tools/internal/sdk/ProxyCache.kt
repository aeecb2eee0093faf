package com.belritra.datacapture.tools.internal.sdk

import kotlin.reflect.KClass

/**
 * Maps an object of one side (native or public) to its counterpart on the other side. An entry is
 * found by the class it was filed under, an optional tag and the key object (compared with
 * equals, which for native objects is identity).
 */
class ProxyCache {

    private data class Entry(val kClass: KClass<*>, val tag: Any?, val key: Any)

    private val entries = HashMap<Entry, Any>()

    /** Files value under key, replacing any earlier value for the same class, tag and key. */
    fun put(kClass: KClass<*>, tag: Any?, key: Any, value: Any) {
        synchronized(entries) {
            entries[Entry(kClass, tag, key)] = value
        }
    }

    /** Returns the value filed under key; throws IllegalStateException when there is none. */
    fun require(kClass: KClass<*>, tag: Any?, key: Any): Any =
        synchronized(entries) { entries[Entry(kClass, tag, key)] }
            ?: throw IllegalStateException(
                "No proxy cached for ${kClass.simpleName} (tag $tag) and key $key"
            )

    /**
     * Returns the value filed under key, or runs create, files its result (unless null) and
     * returns it. The lock is held while create runs, so two threads never create two proxies for
     * one key.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getOrPut(kClass: KClass<*>, tag: Any?, key: Any, create: () -> T): T =
        synchronized(entries) {
            val entry = Entry(kClass, tag, key)
            val existing = entries[entry]
            if (existing != null) {
                existing as T
            } else {
                create().also { created -> if (created != null) entries[entry] = created }
            }
        }
}
