/*
 * Checks that the default highlight brush is computed lazily: it is not built before the first
 * read and is built only once, so later reads return the same Brush. The first assertion fails if
 * anything in the same process read it earlier.
 */
package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.highlights

import com.belritra.datacapture.core.ui.style.Brush
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class HighlightDefaultsTest {

    @Test
    fun computesTheDefaultOnceOnFirstUse() {
        assertFalse(HighlightDefaults.lazyDefault.isInitialized())
        val brush = HighlightDefaults.lazyDefault.value
        assertTrue(brush is Brush)
        assertSame(brush, HighlightDefaults.lazyDefault.value)
    }
}
