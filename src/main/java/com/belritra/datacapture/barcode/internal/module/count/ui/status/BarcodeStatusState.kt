package com.belritra.datacapture.barcode.internal.module.count.ui.status

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus

/**
 * What a barcode's or cluster's indicator shows about the barcode statuses.
 */
internal sealed interface BarcodeStatusState

/** Statuses are on but have not arrived yet. */
internal object StatusLoading : BarcodeStatusState {
    override fun toString() = "StatusLoading"
}

/** Statuses arrived, and none is there for this barcode. */
internal object StatusNotFound : BarcodeStatusState {
    override fun toString() = "StatusNotFound"
}

/** Statuses are off, or there is nothing to show. */
internal object StatusNotShown : BarcodeStatusState {
    override fun toString() = "StatusNotShown"
}

/** Statuses could not be had. */
internal object StatusUnavailable : BarcodeStatusState {
    override fun toString() = "StatusUnavailable"
}

/** The statuses shown: one for a barcode, the set of its barcodes' statuses for a cluster. */
internal data class StatusShown(val statuses: Set<BarcodeCountStatus>) : BarcodeStatusState {
    constructor(status: BarcodeCountStatus) : this(setOf(status))
}
