/*
 * Wraps a sequenced tracked barcode as a SequencedTrackedItem. It exposes the barcode's tracking
 * id and location, plus a key built from the barcode's unique hash and its position on the tray.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations

import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral

class BarcodeTrackedItem(val barcode: SequencedTrackedBarcode) : SequencedTrackedItem {

    override val identifier: String = barcode.trackingId

    override val quadrilateral: Quadrilateral
        get() = barcode.location

    /**
     * The key changes when the tray order changes: hash h with orderOnTray 2 gives "h_2".
     */
    override val trackingKey: String
        get() = "${barcode.getBarcode()._uniqueHash}_${barcode.orderOnTray}"

    override val trackingQuadrilateral: Quadrilateral
        get() = barcode.locationIgnoringLicense
}
