package com.belritra.datacapture.core.internal.sdk

import android.content.Context

/** The application the SDK runs in. */
object AppAndroidEnvironment {

    @Volatile
    private var context: Context? = null

    /**
     * The application context: the one set here, or else the running application, looked up once
     * through ActivityThread.
     */
    var applicationContext: Context
        get() = context ?: currentApplication().also { context = it }
        set(value) {
            context = value.applicationContext ?: value
        }

    private fun currentApplication(): Context =
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as? Context
            ?: throw IllegalStateException("No application is running")
}
