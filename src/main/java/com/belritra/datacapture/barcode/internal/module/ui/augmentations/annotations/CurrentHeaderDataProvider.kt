package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

internal class CurrentHeaderDataProvider(private val receiver: InfoAnnotation) :
    () -> HeaderFooterElementDataHolder? {
    override fun invoke(): HeaderFooterElementDataHolder? {
        // Returns null when no current header is set. Tapping the header always expands the
        // annotation. Tappability and width come from the annotation, not from the header.
        return receiver.header?.let {
            HeaderFooterElementDataHolder(
                backgroundColor = it.backgroundColor,
                icon = it.icon,
                text = it.text,
                typeface = it.typeface,
                textSize = it.textSize,
                textColor = it.textColor,
                isEntireAnnotationTappable = receiver.isEntireAnnotationTappable,
                width = receiver.width,
                isHeader = true,
                elementTapped = {
                    receiver.setExpanded(expanded = true)
                }
            )
        }
    }
}
