/*
 * Each call builds a fresh BodyElementsData from the annotation's current state, with one row per
 * body component in body order.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

internal class BodyElementsProvider(private val infoAnnotation: InfoAnnotation) : () -> BodyElementsData {
    override fun invoke(): BodyElementsData {
        val index = infoAnnotation.index
        val width = infoAnnotation.width

        // Each iconTapped lambda captures its componentIndex and component, so a tap reports which
        // row changed; an empty body yields empty rows.
        return infoAnnotation.body.mapIndexed { componentIndex, component ->
            BodyElementRowDataHolder(
                bodyElement = component,
                isEntireAnnotationTappable = infoAnnotation.isEntireAnnotationTappable,
                width = infoAnnotation.width,
                iconTapped = { isExpanded ->
                    infoAnnotation.setBodyElementExpanded(isExpanded, componentIndex, component)
                }
            )
        }.let {
            BodyElementsData(
                index = index,
                width = width,
                rows = it
            )
        }
    }
}
