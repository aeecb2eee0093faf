/*
 * Wraps a native sequenced tracked tray, reading each property from the native object on every
 * access.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.data

import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedTray
import com.belritra.datacapture.core.common.geometry.Point

class SequencedTrackedTray internal constructor(impl: NativeSequencedTrackedTray) {

    private val holder = SequencedTrackedTrayHolder(impl)

    internal val nativeTray: NativeSequencedTrackedTray
        get() = holder.nativeTray

    /**
     * Keys on shelf order plus the given level, so orderOnShelf 3 with level 1 gives tray_3_1.
     */
    internal fun getTrayKey(trayLevel: Int): String = "tray_${orderOnShelf}_$trayLevel"

    /**
     * Like locationMidpoints and point, this throws if the native value is null.
     */
    val direction: Point
        get() = nativeTray.direction!!

    val locationMidpoints: ArrayList<Point>
        get() = nativeTray.locationMidpoints!!

    val orderOnShelf: Int
        get() = nativeTray.orderOnShelf

    val point: Point
        get() = nativeTray.point!!
}
