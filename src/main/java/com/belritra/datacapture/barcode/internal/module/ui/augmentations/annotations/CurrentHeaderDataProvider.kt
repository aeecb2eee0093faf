/*
 * Mirrors the footer provider for the header: builds display data from the annotation's header
 * when invoke runs, with isHeader set to true.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

internal class CurrentHeaderDataProvider(private val annotation: InfoAnnotation) :
    () -> HeaderFooterElementDataHolder? {
    override fun invoke(): HeaderFooterElementDataHolder? {
        // No header gives null; tapping the header expands the annotation by calling
        // setExpanded(expanded = true).
        return annotation.header?.let {
            HeaderFooterElementDataHolder(
                backgroundColor = it.backgroundColor,
                icon = it.icon,
                text = it.text,
                typeface = it.typeface,
                textSize = it.textSize,
                textColor = it.textColor,
                isEntireAnnotationTappable = annotation.isEntireAnnotationTappable,
                width = annotation.width,
                isHeader = true,
                elementTapped = {
                    annotation.setExpanded(expanded = true)
                }
            )
        }
    }
}
