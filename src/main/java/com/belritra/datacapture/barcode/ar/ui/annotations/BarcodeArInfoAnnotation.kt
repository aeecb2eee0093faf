/*
 * Keeps an info card's state in one internal info annotation and gives it a public face. Each
 * public property is delegated to a CachedPropertyDelegate that is given a mapper into the
 * internal form, a mapper back out, and a reference to the matching property of that one internal
 * annotation. Reads and writes of header, footer, body, width, anchor, trigger and listener
 * therefore all go through the same object that later creates and updates the view.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationAnchor
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationFooter
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationHeader
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationListener
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationWidthPreset
import com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations.CachedPropertyDelegate
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationListener
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * An info card next to a barcode: an optional header, body rows and an optional footer. Every
 * property is kept in the internal info annotation that draws the card.
 */
class BarcodeArInfoAnnotation : BarcodeArAnnotation {

    /**
     * Declared before every delegate, because initializers run in order and each delegate's
     * property reference captures this object when it is built.
     */
    internal val infoAnnotation: InfoAnnotation = InfoAnnotation()

    /**
     * Nullable, so the card can have no header.
     */
    var header: BarcodeArInfoAnnotationHeader? by CachedPropertyDelegate(
        BarcodeArHeaderToInternalMapper,
        InternalHeaderToBarcodeArMapper,
        HeaderPropertyReference(infoAnnotation)
    )

    /**
     * Nullable, so the card can have no footer.
     */
    var footer: BarcodeArInfoAnnotationFooter? by CachedPropertyDelegate(
        BarcodeArFooterToInternalMapper,
        InternalFooterToBarcodeArMapper,
        FooterPropertyReference(infoAnnotation)
    )

    /**
     * Not nullable; a card without rows takes an empty list.
     */
    var body: List<BarcodeArInfoAnnotationBodyComponent> by CachedPropertyDelegate(
        BarcodeArBodyToInternalMapper,
        InternalBodyToBarcodeArMapper,
        BodyPropertyReference(infoAnnotation)
    )

    /**
     * Mapped to the internal width through its own pair of mappers.
     */
    var width: BarcodeArInfoAnnotationWidthPreset by CachedPropertyDelegate(
        BarcodeArWidthPresetToInternalMapper,
        InternalWidthPresetToBarcodeArMapper,
        WidthPresetPropertyReference(infoAnnotation)
    )

    /**
     * Anchor mappers convert between the public anchor and the info annotation's own anchor type.
     */
    var anchor: BarcodeArInfoAnnotationAnchor by CachedPropertyDelegate(
        BarcodeArAnchorToInfoAnnotationMapper,
        InfoAnnotationAnchorToBarcodeArMapper,
        AnchorPropertyReference(infoAnnotation)
    )

    /**
     * Satisfies the interface's trigger through the same delegate pattern, so reads come back from
     * the internal annotation's trigger.
     */
    override var annotationTrigger: BarcodeArAnnotationTrigger by CachedPropertyDelegate(
        BarcodeArAnnotationTriggerToInternalMapper,
        AnnotationTriggerToBarcodeArMapper,
        AnnotationTriggerPropertyReference(infoAnnotation)
    )

    /**
     * The internal annotation gets an adapter that reports taps with this annotation.
     */
    var listener: BarcodeArInfoAnnotationListener? by
        CachedPropertyDelegate<BarcodeArInfoAnnotationListener?, InfoAnnotationListener?>(
            BarcodeArListenerToInternalMapper(this),
            InfoAnnotationListenerNullMapper,
            ListenerPropertyReference(infoAnnotation)
        )

    /**
     * The view is created by the internal annotation, so every property set above shapes it.
     */
    override fun createView(context: Context): View = infoAnnotation.createView(context)

    /**
     * Forwards each location update, with the optional offset reference, to the internal
     * annotation for the view it created.
     */
    override fun update(itemLocation: Quadrilateral, arItemOffsetReference: Quadrilateral?, view: View) {
        infoAnnotation.update(itemLocation, arItemOffsetReference, view)
    }
}
