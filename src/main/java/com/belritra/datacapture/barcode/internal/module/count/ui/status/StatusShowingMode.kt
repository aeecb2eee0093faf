package com.belritra.datacapture.barcode.internal.module.count.ui.status

/**
 * Whether statuses are shown only on request, or always.
 */
internal enum class StatusShowingMode {
    OnDemand,
    Always,
}
