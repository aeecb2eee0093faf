/*
 * Builds one status-icon highlight view per call for the container it is given. Each view gets its
 * own icon behaviour and shares the style element provider and icons. Its size constraint pairs a
 * quadrilateral mapper over the data capture view holder with the minimum highlight width and
 * height taken from the pick view settings.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.pickviewfactories

import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview.DataCaptureViewHolder
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.behaviour.StatusIconBehaviorFactory
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.drawdata.StatusIconSizeConstraint
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.StatusIconHighlightView
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider.BarcodePickStyleElement
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider.BarcodePickStyleElementProvider
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider.HighlightStyleElementProvider
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewSettings
import com.belritra.datacapture.core.common.geometry.Size2

/**
 * Implemented as a function type, so it can be passed wherever a container-to-view factory is
 * expected. Every view it creates shares the constructor dependencies.
 */
internal class StatusIconHighlightViewFactory(
    private val behaviorFactory: StatusIconBehaviorFactory,
    private val icons: BarcodePickViewHighlightStyle.RectangularWithIcons,
    private val elementProvider: HighlightStyleElementProvider,
    private val settings: BarcodePickViewSettings,
    private val dataCaptureViewHolder: DataCaptureViewHolder
) : (FrameLayout) -> StatusIconHighlightView {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(container: FrameLayout): StatusIconHighlightView {
        // A fresh behaviour is created for each view, so two views never share behaviour state.
        val behavior = behaviorFactory.create(icons)
        // The minimum size is read from the settings at each call, so every view gets the values
        // that are current when it is built.
        return StatusIconHighlightView(
            parentView = container,
            elementBehavior = behavior,
            elementProvider = elementProvider as BarcodePickStyleElementProvider<BarcodePickStyleElement?>,
            icons = icons,
            sizeConstraint = StatusIconSizeConstraint(
                QuadrilateralMapper(dataCaptureViewHolder),
                Size2(
                    settings.minimumHighlightWidthPx,
                    settings.minimumHighlightHeightPx
                )
            )
        )
    }
}
