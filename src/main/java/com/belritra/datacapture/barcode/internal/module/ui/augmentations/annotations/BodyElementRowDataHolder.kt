/*
 * Row data for one info-annotation body component, pairing it with the annotation's tap mode and
 * width.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationWidth

/**
 * iconTapped receives the new expanded flag for this row.
 */
internal data class BodyElementRowDataHolder(
    val bodyElement: InfoAnnotationBodyComponent,
    val isEntireAnnotationTappable: Boolean,
    val width: InfoAnnotationWidth,
    val iconTapped: (Boolean) -> Unit,
)
