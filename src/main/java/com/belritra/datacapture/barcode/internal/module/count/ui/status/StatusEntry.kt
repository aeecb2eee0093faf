package com.belritra.datacapture.barcode.internal.module.count.ui.status

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus

/**
 * The status recorded for one barcode.
 */
internal data class StatusEntry(val status: BarcodeCountStatus)
