/*
 * Checks that the status-icon anchor serializer writes each anchor as its lower-case JSON name.
 * The list is compared in values() order, so reordering the enum constants fails the test even
 * when each mapping is right.
 */
package com.belritra.datacapture.barcode.ar.serialization

import com.belritra.datacapture.barcode.ar.ui.annotations.statusicon.BarcodeArStatusIconAnnotationAnchor
import org.junit.Assert.assertEquals
import org.junit.Test

class BarcodeArStatusIconAnnotationAnchorSerializerTest {

    @Test
    fun writesEachAnchorAsItsJsonName() {
        assertEquals(
            listOf("top", "bottom", "left", "right"),
            BarcodeArStatusIconAnnotationAnchor.values()
                .map { BarcodeArStatusIconAnnotationAnchorSerializer.toJson(it) }
        )
    }
}
