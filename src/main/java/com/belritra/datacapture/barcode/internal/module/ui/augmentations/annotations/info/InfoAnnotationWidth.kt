package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

/**
 * The info annotation's width is one type under two names: this area's data holders say
 * InfoAnnotationWidth, the AR mappers say InfoAnnotationWidthPreset.
 */
typealias InfoAnnotationWidth = InfoAnnotationWidthPreset
