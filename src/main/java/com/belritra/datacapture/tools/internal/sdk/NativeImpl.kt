package com.belritra.datacapture.tools.internal.sdk

/** Marks the function that returns the native object behind a proxy. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NativeImpl
