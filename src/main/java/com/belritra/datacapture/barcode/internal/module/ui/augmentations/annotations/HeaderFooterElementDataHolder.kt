/*
 * Display data for one header or footer row, built by both providers; isHeader tells which.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import android.graphics.Typeface
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationWidth
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * elementTapped holds the expand or collapse action chosen by the provider that built it.
 */
@Suppress("LongParameterList")
internal data class HeaderFooterElementDataHolder(
    val backgroundColor: Int,
    val icon: BelritraIcon?,
    val text: String?,
    val typeface: Typeface,
    val textSize: Float,
    val textColor: Int,
    val isEntireAnnotationTappable: Boolean,
    val width: InfoAnnotationWidth,
    val isHeader: Boolean,
    val elementTapped: () -> Unit
)
