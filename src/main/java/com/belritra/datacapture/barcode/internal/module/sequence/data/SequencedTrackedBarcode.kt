/*
 * Wraps a native sequenced tracked barcode. Most properties read the native object anew on each
 * access, while the Barcode wrapper is built only once, on the first getBarcode call.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.data

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral

class SequencedTrackedBarcode internal constructor(impl: NativeSequencedTrackedBarcode) {

    private val holder = SequencedTrackedBarcodeHolder(impl)

    internal val nativeBarcode: NativeSequencedTrackedBarcode
        get() = holder.nativeBarcode

    fun getBarcode(): Barcode = lazyBarcode

    /**
     * An identifier X at orderOnTray 2 yields barcode_X_2.
     */
    internal val trackingId: String
        get() = "barcode_${nativeBarcode.identifier}_$orderOnTray"

    /**
     * Throws NullPointerException if the native location is null.
     */
    val location: Quadrilateral
        get() = nativeBarcode.location!!

    val locationIgnoringLicense: Quadrilateral
        get() = nativeBarcode.locationIgnoringLicense

    val orderOnTray: Int
        get() = nativeBarcode.orderOnTray

    private val lazyBarcode by lazy { Barcode(impl.barcode) }
}
