package com.belritra.datacapture.core.json

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonValueTest {

    @Test
    fun readsKeysAndNestedValues() {
        val json = JsonValue("""{"batterySaving": "auto", "feedback": {"sound": true}}""")

        assertTrue(json.contains("batterySaving"))
        assertFalse(json.contains("missing"))
        assertEquals("auto", json.requireByKeyAsString("batterySaving"))
        assertTrue(json.requireByKey("feedback").contains("sound"))
        assertFalse(json.requireByKey("feedback").contains("batterySaving"))
    }

    @Test
    fun rejectsMissingKeysWrongTypesAndInvalidText() {
        val json = JsonValue("""{"count": 3}""")

        assertTrue(runCatching { json.requireByKey("missing") }.exceptionOrNull() is IllegalArgumentException)
        assertTrue(runCatching { json.requireByKeyAsString("count") }.exceptionOrNull() is IllegalArgumentException)
        assertTrue(runCatching { JsonValue("{not json") }.exceptionOrNull() is IllegalArgumentException)
        // A value that is no object has no keys.
        assertFalse(JsonValue("[1, 2]").contains("0"))
    }
}
