/*
 * Keeps one resolution JSON string under a single key in a private preferences file, so load
 * returns what the last save wrote until clear removes it.
 */
package com.belritra.datacapture.core.internal.module.source.camera

import android.content.Context

/**
 * Keeps the chosen resolution in the app's shared preferences, so it survives restarts.
 */
internal class SharedPreferencesResolutionStore(context: Context) : ResolutionStore {
    private val preferences = context.applicationContext
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun load(): String? = preferences.getString(KEY_RESOLUTION, null)

    override fun save(resolution: String) {
        // apply updates the in-memory value at once, so a following load sees it, and writes it to
        // disk in the background.
        preferences.edit().putString(KEY_RESOLUTION, resolution).apply()
    }

    override fun clear() {
        preferences.edit().remove(KEY_RESOLUTION).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "belritra_dynamic_resolution"
        const val KEY_RESOLUTION = "resolution"
    }
}
