package com.belritra.datacapture.core.internal.sdk.utils

object TypeConverter {

    /**
     * value as an Int: whole numbers that fit, and strings holding one. Anything else (fractions,
     * out-of-range numbers, other types) gives null.
     */
    fun intFromAny(value: Any): Int? = when (value) {
        is Int -> value
        is Short -> value.toInt()
        is Byte -> value.toInt()
        is Long -> if (value in Int.MIN_VALUE..Int.MAX_VALUE) value.toInt() else null
        is Float -> value.toDouble().let(::wholeInt)
        is Double -> wholeInt(value)
        is String -> value.trim().toIntOrNull()
        else -> null
    }

    private fun wholeInt(value: Double): Int? =
        if (value % 1.0 == 0.0 && value >= Int.MIN_VALUE && value <= Int.MAX_VALUE) {
            value.toInt()
        } else {
            null
        }
}
