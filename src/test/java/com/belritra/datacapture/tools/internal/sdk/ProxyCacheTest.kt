/*
 * Exercises ProxyCache as a store keyed by a class, an optional tag and an object. getOrPut runs
 * its factory only when no entry is present, put overwrites an entry, and require returns the
 * stored value or throws IllegalStateException. Changing only the class or only the tag gives a
 * separate entry, and a null factory result leaves nothing stored.
 */
package com.belritra.datacapture.tools.internal.sdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ProxyCacheTest {

    /**
     * Used both as key objects and, together with Wrapper, as the class part of an entry.
     */
    private class NativeThing
    private class Wrapper(val native: NativeThing)

    @Test
    fun getOrPutCreatesOneWrapperPerNativeObject() {
        val cache = ProxyCache()
        val native = NativeThing()
        /**
         * Counts factory runs, which must stay at 1 because the second getOrPut finds the entry
         * the first call stored.
         */
        var created = 0
        val first = cache.getOrPut(NativeThing::class, null, native) { created++; Wrapper(native) }
        val second = cache.getOrPut(NativeThing::class, null, native) { created++; Wrapper(native) }

        assertSame(first, second)
        assertEquals(1, created)
        assertSame(first, cache.require(NativeThing::class, null, native))
        // Another native object gets its own wrapper.
        val other = NativeThing()
        assertSame(other, cache.getOrPut(NativeThing::class, null, other) { Wrapper(other) }.native)
    }

    @Test
    fun classAndTagSeparateEntriesAndPutReplaces() {
        val cache = ProxyCache()
        val key = NativeThing()
        cache.put(NativeThing::class, null, key, "plain")
        cache.put(NativeThing::class, "tag", key, "tagged")
        cache.put(Wrapper::class, null, key, "other class")

        assertEquals("plain", cache.require(NativeThing::class, null, key))
        assertEquals("tagged", cache.require(NativeThing::class, "tag", key))
        assertEquals("other class", cache.require(Wrapper::class, null, key))

        cache.put(NativeThing::class, null, key, "replaced")
        assertEquals("replaced", cache.require(NativeThing::class, null, key))
    }

    @Test
    fun requireThrowsWhenAbsentAndNullResultsAreNotCached() {
        val cache = ProxyCache()
        val key = NativeThing()
        val failure = runCatching { cache.require(NativeThing::class, null, key) }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)

        // The explicit Any? lets the factory return null. The next call then runs its own factory
        // and gets "later", which shows the null was not stored.
        assertNull(cache.getOrPut<Any?>(NativeThing::class, null, key) { null })
        assertEquals("later", cache.getOrPut(NativeThing::class, null, key) { "later" })
    }
}
