/*
 * Turns the annotation's footer, if there is one, into display data read when invoke runs, so
 * callers must invoke again to see later changes.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

internal class CurrentFooterDataProvider(private val annotation: InfoAnnotation) :
    () -> HeaderFooterElementDataHolder? {
    override fun invoke(): HeaderFooterElementDataHolder? {
        // Returns null when the annotation has no footer; tapping the footer collapses the
        // annotation via setExpanded(false).
        return annotation.footer?.let {
            HeaderFooterElementDataHolder(
                backgroundColor = it.backgroundColor,
                icon = it.icon,
                text = it.text,
                typeface = it.typeface,
                textSize = it.textSize,
                textColor = it.textColor,
                isEntireAnnotationTappable = annotation.isEntireAnnotationTappable,
                width = annotation.width,
                isHeader = false,
                elementTapped = {
                    annotation.setExpanded(false)
                }
            )
        }
    }
}
