package com.belritra.datacapture.core.json

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

/** A parsed JSON value. */
class JsonValue(private val impl: NativeJsonValue) {

    /** Parses json; throws IllegalArgumentException when it is not valid JSON. */
    constructor(json: String) : this(NativeJsonValue.fromString(json))

    fun _impl(): NativeJsonValue = impl

    /** True when this is an object that has key. */
    fun contains(key: String): Boolean = impl.contains(key)

    /** The value under key; throws IllegalArgumentException when it is missing. */
    fun requireByKey(key: String): JsonValue = JsonValue(impl.getByKey(key))

    /** The string under key; throws IllegalArgumentException when it is missing or no string. */
    fun requireByKeyAsString(key: String): String = impl.getByKey(key).asString()
}
