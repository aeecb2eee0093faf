package com.belritra.datacapture.tools.internal.sdk

/**
 * Marks a proxy member that forwards to the native object. nativeName names the native function
 * when it differs from the member's name; property names the native property an accessor reads or
 * writes. Empty means "same as the member".
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class ProxyFunction(
    val nativeName: String = "",
    val property: String = ""
)
