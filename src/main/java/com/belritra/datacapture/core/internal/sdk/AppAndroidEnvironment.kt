package com.belritra.datacapture.core.internal.sdk

import android.content.Context

/** The application the SDK runs in. */
object AppAndroidEnvironment {

    /** The application context: the running application, looked up through ActivityThread. */
    val applicationContext: Context
        get() = currentApplication()

    private fun currentApplication(): Context =
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as? Context
            ?: throw IllegalStateException("No application is running")
}
