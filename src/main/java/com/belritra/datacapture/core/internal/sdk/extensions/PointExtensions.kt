/*
 * Lets a Point be destructured, as in val (x, y) = point.
 */
package com.belritra.datacapture.core.internal.sdk.extensions

import com.belritra.datacapture.core.common.geometry.Point

operator fun Point.component1(): Float = x

operator fun Point.component2(): Float = y
