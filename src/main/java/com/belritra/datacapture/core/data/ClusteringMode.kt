package com.belritra.datacapture.core.data

/** How barcodes are grouped into clusters. */
enum class ClusteringMode {
    DISABLED,
    MANUAL,
    AUTO,
    AUTO_WITH_MANUAL_CORRECTION
}
