@file:JvmName("DisplayUnits")

package com.belritra.datacapture.core.internal.sdk.utils

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/*
 * dp to px: px = dp * density, rounded to the nearest pixel for Int values. The forms without a
 * Context use the system display's density.
 */

private val systemDensity: Float
    get() = Resources.getSystem().displayMetrics.density

private val Context.density: Float
    get() = resources.displayMetrics.density

fun Int.pxFromDp(): Int = (this * systemDensity).roundToInt()

fun Float.pxFromDp(): Float = this * systemDensity

@JvmName("pxFromDpOf")
fun Int.pxFromDp(context: Context): Int = (this * context.density).roundToInt()

fun Float.pxFromDp(context: Context): Float = this * context.density

fun pxFromDp(dp: Int, context: Context): Int = dp.pxFromDp(context)

/** px to dp, rounded to the nearest dp. */
fun dpFromPx(px: Int, context: Context): Int = (px / context.density).roundToInt()
