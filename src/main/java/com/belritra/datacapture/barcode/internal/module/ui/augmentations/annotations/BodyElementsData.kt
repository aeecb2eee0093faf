package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationWidth

/**
 * The body rows of an info annotation; index is the row whose details are expanded, or null.
 */
internal data class BodyElementsData(
    val index: Int?,
    val width: InfoAnnotationWidth,
    val rows: List<BodyElementRowDataHolder>,
)
