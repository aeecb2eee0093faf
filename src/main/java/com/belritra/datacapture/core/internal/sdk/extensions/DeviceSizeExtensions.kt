package com.belritra.datacapture.core.internal.sdk.extensions

import android.content.Context
import android.content.res.Configuration

/** The screen-layout size class of the current configuration (small, normal, large, xlarge). */
private val Context.screenLayoutSize: Int
    get() = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

/** True on large and xlarge screens (tablets). */
fun Context.isDeviceAtLeastLarge(): Boolean =
    screenLayoutSize >= Configuration.SCREENLAYOUT_SIZE_LARGE

/** True on small screens. An undefined size counts as not small. */
fun Context.isDeviceSmall(): Boolean =
    screenLayoutSize == Configuration.SCREENLAYOUT_SIZE_SMALL
