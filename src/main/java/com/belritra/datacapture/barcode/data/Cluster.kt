package com.belritra.datacapture.barcode.data

import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * A group of barcodes that are handled together, with the location that encloses them.
 */
class Cluster(
    val identifier: Int,
    val location: Quadrilateral,
    val locationIgnoringLicense: Quadrilateral,
)
