package com.belritra.datacapture.barcode.batch.data

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * A barcode followed across frames. Location getters read the native object on each call.
 */
class TrackedBarcode(private val impl: NativeTrackedBarcode) {

    val identifier: Int
        get() = impl.identifier

    /**
     * The barcode record's global id, narrowed to Int.
     */
    val globalId: Int
        get() = impl.barcode.asBarcodeRecord().globalId.toInt()

    val barcode: Barcode by lazy { Barcode(impl.barcode) }

    val location: Quadrilateral
        get() = impl.location

    val locationIgnoringLicense: Quadrilateral
        get() = impl.locationIgnoringLicense

    fun _impl(): NativeTrackedBarcode = impl
}
