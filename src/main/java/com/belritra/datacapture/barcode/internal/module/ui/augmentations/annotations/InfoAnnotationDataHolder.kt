package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

/**
 * Everything an InfoAnnotationView draws, read from its annotation in one go.
 */
internal data class InfoAnnotationDataHolder(
    val header: HeaderFooterElementDataHolder?,
    val body: BodyElementsData,
    val footer: HeaderFooterElementDataHolder?,
    val backgroundColor: Int,
    val isEntireAnnotationTappable: Boolean,
    val isExpanded: Boolean,
)
